/*
 * Holds deliveryID, billSaleIds, remark and kTypeID on top of CommonIn, and a Moshi adapter is
 * generated for it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTogetherAllocationIn(
  val deliveryID: Int,
  var billSaleIds: List<Int>,
  val remark: String,
  val kTypeID: Int
) : CommonIn()
