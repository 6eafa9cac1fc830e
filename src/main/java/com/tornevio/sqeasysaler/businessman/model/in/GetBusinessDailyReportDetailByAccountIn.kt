/*
 * Request body with a date range, an account ID, three ID lists and paging values; Moshi builds
 * its JSON adapter through the annotation.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBusinessDailyReportDetailByAccountIn(
        val startDate: String,
        val endDate: String,
        val accountID: Int,
        val eTypeIDs: List<Int>,
        val accoutIDs: List<Int>,
        val departmentIDs: List<Int>,
        val pageIndex: Int,
        val pageSize: Int
) : CommonIn()
