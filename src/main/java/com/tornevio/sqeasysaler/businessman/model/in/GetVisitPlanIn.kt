package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * Visit plans of one type around a date, a page at a time. The date goes out as "dateTime".
 */
@JsonClass(generateAdapter = true)
data class GetVisitPlanIn(
    var type: Int,
    var date: String,
    var state: Int,
    var methodType: Int,
    var pageIndex: Int
) : CommonIn()
