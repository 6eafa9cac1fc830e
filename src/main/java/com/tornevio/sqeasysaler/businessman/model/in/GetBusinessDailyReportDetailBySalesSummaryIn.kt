/*
 * Holds a sales-summary report request: start and end dates, a type, three ID-list filters and
 * paging, plus whatever CommonIn adds.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
data class GetBusinessDailyReportDetailBySalesSummaryIn(
		val startDate: String,
		val endDate: String,
		val type: Int,
		val eTypeIDs: List<Int>,
		val accoutIDs: List<Int>,
		val departmentIDs: List<Int>,
		val pageIndex: Int,
		val pageSize: Int
): CommonIn()
