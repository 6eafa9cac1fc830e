package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * ```
 * desc   : 业务日报详情 按照 拜访和销售汇总 页面
 * ```
 */
@JsonClass(generateAdapter = true)
class GetBusinessDailyReportDetailByVisitSaleSummaryIn(
    val startDate: String,
    val endDate: String,
    val type: Int,
    val eTypeIDs: List<Int>,
    val departmentIDs: List<Int>,
    val pageIndex: Int,
    val pageSize: Int,
) : CommonIn()
