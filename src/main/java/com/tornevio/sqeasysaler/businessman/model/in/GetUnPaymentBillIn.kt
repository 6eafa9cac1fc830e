/*
 * Carries the filter text, date range, type, customer, excluded codes and paging values for a bill
 * query, with a generated Moshi adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 获取未收金额单据入参
 */
@JsonClass(generateAdapter = true)
data class GetUnPaymentBillIn(
  val queryConditionStr: String,
  val startDate: String,
  val endDate: String,
  val eTypeID: Int,
  val billType: Int,
  val customerID: Int,
  val excludeBillCode: List<String>,
  val pageIndex: Int
) : CommonIn() {
  companion object {
    const val DATE_FORMAT = "yyyy-MM-dd"
  }
}
