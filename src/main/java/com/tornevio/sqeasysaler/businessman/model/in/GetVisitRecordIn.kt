/*
 * Carries the filters and paging for fetching visit records, with a Moshi adapter generated for
 * it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 获取拜访记录
 */
@JsonClass(generateAdapter = true)
data class GetVisitRecordIn(
    val customerID: Int,
    val etypeID: Int,
    val patrolPlanID: Int, //巡店计划ID
    val labelCustomerIds: List<CustomerLabelIn>,
    val fillterName: String,
    val beginDate: String,
    val endDate: String,
    val state: Int, //0 ：未完成 1 ：已完成 2 ：已过期 -1：所有 3 ：已取消
    val pageIndex: Int,
    val pageSize: Int, //每页显示的条数
) : CommonIn() {
    /**
     * Named values for the state filter, matching the meanings noted beside the state field;
     * STATE_ALL (-1) asks for every state.
     */
    companion object {
        const val STATE_UNDONE = 0
        const val STATE_COMPLETED = 1
        const val STATE_OVER = 2
        const val STATE_ALL = -1
        const val STATE_CANCELLED = 3
    }
}
