/*
 * Holds one distribution detail line: quantity, sale type, total money, several integer IDs, and a
 * unit rate that is zero when it is not given.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DistributionDetails(
    val detailID: Int,
    val dstbQty: BigDecimal,
    val saleType: Int,
    val dstbTotalMoney: BigDecimal,

    val pTypeID: Int,
    val unitID: Int,
    val kTypeID: Int,
    val goodsStockID: Int,
    val goodsStockJobID: Int,
    // 数量折算比率
    val unitRate: BigDecimal = BigDecimal.ZERO,
)
