/*
 * Holds one line item's identifiers, prices, quantities, dates and remark as a mutable value that
 * Moshi converts to and from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's generated adapter uses each property name as the JSON key, so the discount key is
 * "Discount" with a capital letter. Any key missing from the JSON falls back to the zero or null
 * default given here.
 */
@JsonClass(generateAdapter = true)
data class CreateLossOrderDetail(
    var Discount: BigDecimal = BigDecimal.ZERO,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var id: Int = 0,
    var isGift: String? = null,
    var jobNumber: String? = null,
    var kTypeID: Int = 0,
    var outFactoryDate: String? = null,
    var pTypeCookID: Int = 0,
    var pTypeID: Int = 0,
    var priceSource: Int = 0,
    var remark: String? = null,
    var uPrice: BigDecimal = BigDecimal.ZERO,
    var uQty: BigDecimal = BigDecimal.ZERO,
    var uTotal: BigDecimal = BigDecimal.ZERO,
    var unitID: Int = 0,
    var unitRate: BigDecimal = BigDecimal.ZERO,
    var usefulEndDate: String? = null
)
