/*
 * Carries a delivery bill's ID and type, another bill's ID and type, and a mutable list of
 * rejection details.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectionDeliveryBillIn(
    var dstbBillId: Int,//配送订单ID,
    var dstbType: Int,//配送订单类型
    var billId: Int,//其他订单ID,
    var billType: Int,//其他订单类型,
    var rejectionDetail: MutableList<RejectionDeliveryInfo>
) : CommonIn()
