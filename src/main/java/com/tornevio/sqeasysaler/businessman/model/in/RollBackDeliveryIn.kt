/*
 * Pairs a delivery bill ID with a receipt bill ID, extending CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RollBackDeliveryIn(
    val dstbBillId: Int,  //出货单id
    val hxBillID: Int,  //收货单id
) : CommonIn() {
}
