/*
 * Holds one stock and cost record as plain JSON-mapped data: three BigDecimal amounts, three Int
 * IDs, three optional strings and an optional PTypeUnit list, each defaulting to zero or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.PTypeUnit
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CostPriceContent(
    var pTypeID: Int = 0,
    var stockQty: BigDecimal = BigDecimal.ZERO,
    var availableStockQty: BigDecimal = BigDecimal.ZERO,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var jobNumber: String? = null,
    var outFactoryDate: String? = null,
    var usefulEndDate: String? = null,
    var goodsStocksID: Int = 0,
    var goodsStockJobID: Int = 0,
    var basePtypeUnitLists: List<PTypeUnit>? = null
)
