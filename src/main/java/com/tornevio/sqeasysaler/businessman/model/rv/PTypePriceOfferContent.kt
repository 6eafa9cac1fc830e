/*
 * One JSON price row parsed by Moshi into mutable fields: identifiers and isBase are Ints
 * defaulting to 0, uName is a nullable String, and every amount is a BigDecimal defaulting to
 * BigDecimal.ZERO.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter fills missing keys with these defaults, but an explicit JSON null for a
 * non-null field raises JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class PTypePriceOfferContent(
    var pTypeID: Int = 0,
    var unitID: Int = 0,
    var uName: String? = null,
    var uRate: BigDecimal = BigDecimal.ZERO,
    var isBase: Int = 0,
    var lastDiscountPrice: BigDecimal = BigDecimal.ZERO,
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var lowPrice: BigDecimal = BigDecimal.ZERO,
    var presetPrice1: BigDecimal = BigDecimal.ZERO,
    var presetPrice2: BigDecimal = BigDecimal.ZERO,
    var presetPrice3: BigDecimal = BigDecimal.ZERO,
    var presetPrice4: BigDecimal = BigDecimal.ZERO,
    var presetPrice5: BigDecimal = BigDecimal.ZERO,
    var presetPrice6: BigDecimal = BigDecimal.ZERO,
    var presetPrice7: BigDecimal = BigDecimal.ZERO
)
