/*
 * Holds a date range, a page index and a descending flag for a paged query, serialized by Moshi
 * with the fields from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVisitPlanCompletionRateIn(

    /**
     * 开始时间
     */
    val beginDate: String,

    /**
     * 结束时间
     */
    val endDate: String,

    /**
     * 页码
     */
    val pageIndex: Int,

    /**
     * 是否降序
     */
    val isDesc: Boolean


) : CommonIn()
