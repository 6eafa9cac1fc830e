/*
 * Visit-plan search request carrying eTypeID, a date range and paging; Moshi generates its JSON
 * adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetSearchVisitPlanIn(
  val eTypeID: Int,
  //开始日期
  val beginDate: String,
  //结束日期
  val endDate: String,
  //页码
  val pageIndex: Int,
  //每页个数
  val pageSize: Int
) : CommonIn(
) {}
