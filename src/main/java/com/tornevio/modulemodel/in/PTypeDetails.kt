/*
 * Holds one record of integer IDs, decimal amounts and text fields in a mutable data class that
 * Moshi can convert to and from JSON.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the JSON adapter at build time, and because every property has a default, a key
 * missing from the JSON leaves that property at zero or an empty string.
 */
@JsonClass(generateAdapter = true)
data class PTypeDetails(
    var pTypeID: Int = 0,
    var pTypeCookID: Int = 0,
    var inUPrice: BigDecimal = BigDecimal.ZERO,
    var inUTotal: BigDecimal = BigDecimal.ZERO,
    var outPrice: BigDecimal = BigDecimal.ZERO,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var uQty: BigDecimal = BigDecimal.ZERO,
    var unitID: Int = 0,
    var unitRate: BigDecimal = BigDecimal.ZERO,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var jobNumber: String = "",
    var outFactoryDate: String = "",
    var usefulEndDate: String = "",
    var remark: String = "",
    var inKTypeID: Int = 0
)
