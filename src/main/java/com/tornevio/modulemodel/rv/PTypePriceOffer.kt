/*
 * Holds the prices of one product type in one unit as a mutable record that Moshi converts to and
 * from JSON. Each field has a default, so keys absent from the JSON leave zero or null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter uses each property name as its JSON key, so renaming a property changes
 * the wire format.
 */
@JsonClass(generateAdapter = true)
data class PTypePriceOffer(
    var pTypeID:Int=0,
    var unitID:Int=0,
    var uName:String?=null,
    var uRate: BigDecimal = BigDecimal.ZERO,
    var isBase: Int=0,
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
