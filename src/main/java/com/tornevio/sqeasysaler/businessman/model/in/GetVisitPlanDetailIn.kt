package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * One visit plan's customers a page at a time, filtered by visit state (type): one of the pairs
 * below, id first, label second.
 */
@JsonClass(generateAdapter = true)
data class GetVisitPlanDetailIn(
    var type: Int,
    var planId: Int,
    var pageIndex: Int
) : CommonIn() {
    companion object {
        // Ids follow the customers' visit state: 0 not visited, 1 visited, 3 visiting.
        val ALL_CUSTOMER = Pair(-1, "全部")
        val VISITED_CUSTOMER = Pair(1, "已拜访")
        val UNVISITED_CUSTOMER = Pair(0, "未拜访")
        val VISITING_CUSTOMER = Pair(3, "拜访中")
    }
}
