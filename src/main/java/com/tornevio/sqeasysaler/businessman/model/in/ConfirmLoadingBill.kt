/*
 * Holds one detail line of a loading bill; Moshi generates its JSON adapter, and all eight
 * properties are required.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ConfirmLoadingBill (
    val detailId: Int,
    val pTypeID: Int,
    val dstbQty: BigDecimal,
    val unitID: Int,
    val uRate: BigDecimal,
    val goodsStockID: Int,
    val goodsStockJobID: Int,
    val jobNumber: String,

    )
