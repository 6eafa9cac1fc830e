/*
 * Holds one unit-and-price record that Moshi decodes from JSON; every field is nullable and
 * defaults to null, so keys absent from the JSON decode to null without error.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's code generator builds this class's adapter; the BigDecimal fields decode only if the
 * Moshi instance has a BigDecimal adapter registered, since Moshi ships none.
 */
@JsonClass(generateAdapter = true)
data class BasePtypeUnitListL(
    val pTypeID: Int? = null, val unitID: Int? = null, val uName: String? = null, val uRate: BigDecimal? = null,
    val isBase: Int? = null, val discount: BigDecimal? = null, val defaultPrice: BigDecimal? = null,
    val consultUPrice: BigDecimal? = null, val preSalePrice1: BigDecimal? = null, val preSalePrice2: BigDecimal? = null,
    val preSalePrice3: BigDecimal? = null, val preBuyPrice1: BigDecimal? = null, val lowPrice: BigDecimal? = null,
    val barcode: String? = null, val basePtypeUnitName: String? = null, val unitModifyAuth: Int? = null,
    val presetPrice1: BigDecimal? = null, val presetPrice2: BigDecimal? = null, val presetPrice3: BigDecimal? = null,
    val presetPrice4: BigDecimal? = null, val presetPrice5: BigDecimal? = null, val presetPrice6: BigDecimal? = null,
    val presetPrice7: BigDecimal? = null
)
