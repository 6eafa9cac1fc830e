package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 请求参数
 */
@JsonClass(generateAdapter = true)
data class ConfirmLoadingBillIn(
    val deliveryKTypeID: Int,
    val dstbBillId: Int,
    val billId: String,
    val details: List<ConfirmLoadingBill>,

) : CommonIn()
