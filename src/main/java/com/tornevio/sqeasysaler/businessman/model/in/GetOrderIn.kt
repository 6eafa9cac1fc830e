package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * Order search: text, trading partner, bill types and labels, handler, warehouse, state, date
 * range (DATE_FORMAT), flow state, draft and red-reversed switches (0/1), departments and page.
 */
@JsonClass(generateAdapter = true)
data class GetOrderIn(
    var queryConditionStr: String,
    var customerId: Int,
    var supplierId: Int,
    var billType: List<Int>,
    var customerLabelId: List<CustomerLabelIn>,
    var eTypeId: Int,
    var kTypeId: Int,
    var billStatus: Int,
    var billStartDate: String,
    var billEndDate: String,
    var billFlowStatus: Int,
    var isShowDraft: Int,
    var IsRedFlag: Int,
    var departmentIDs: List<Int>,
    var pageIndex: Int,
    var pageSize: Int
) : CommonIn() {
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"

        // Bill states, id first and label second; 0 means no state filter.
        val ORDER_STATE_ALL = Pair(0, "全部")
        val ORDER_STATE_DRAFT = Pair(1, "草稿")
        val ORDER_SATE_UNDONE = Pair(2, "未完成")
        val ORDER_SATE_FINISH = Pair(3, "已完成")

        // Flow state 0 means no flow-state filter.
        val FLOW_STATE_ALL_STATUS = Pair(0, "全部")
    }
}
