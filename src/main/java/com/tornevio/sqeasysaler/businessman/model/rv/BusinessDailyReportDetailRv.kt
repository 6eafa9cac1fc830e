/*
 * Wraps one page of daily report details, with a next-page flag and a total element count, for
 * Moshi parsing.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BusinessDailyReportDetailRv(
    val hasNextPage:Boolean=false,
    val content:List<BusinessDailyReportDetail>?=null,
    val totalElements:BigDecimal= BigDecimal.ZERO
)
