/*
 * Holds an optional, reassignable BusinessDailyReportRv under data on top of CommonRv, with null
 * as its default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBusinessDailyReportRv(
  var data: BusinessDailyReportRv? = null
) : CommonRv()
