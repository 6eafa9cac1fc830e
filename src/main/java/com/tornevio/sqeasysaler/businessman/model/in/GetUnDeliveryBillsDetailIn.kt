/*
 * Request body carrying three required Int fields: dstbBillId, billId, billType.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUnDeliveryBillsDetailIn(
  val dstbBillId: Int,
  val billId:Int,
  val billType: Int,
) : CommonIn()
