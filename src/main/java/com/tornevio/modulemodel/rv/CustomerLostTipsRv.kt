/*
 * Groups an optional CustomerLostTips list with customerLossDays and totalCount, both defaulting
 * to 0.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerLostTipsRv(
  var dataList: List<CustomerLostTips>? = null,
  var customerLossDays: Int = 0,
  var totalCount: Int = 0
)
