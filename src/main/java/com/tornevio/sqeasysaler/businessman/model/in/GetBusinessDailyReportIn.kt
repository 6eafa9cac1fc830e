package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * Business daily report for a date range, narrowed to handlers, accounts and departments (empty
 * lists mean all).
 */
@JsonClass(generateAdapter = true)
data class GetBusinessDailyReportIn(
    var startDate: String,
    var endDate: String,
    var eTypeIDs: List<Int>,
    var accoutIDs: List<Int>,
    var departmentIDs: List<Int>
) : CommonIn()
