/*
 * Holds the filters for a bill audit query, namely type ids, customer labels, customer, supplier,
 * bill types, status codes and a date range, plus a page index, on top of CommonIn. Moshi turns it
 * into JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi generate this class's JSON adapter at build time instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class GetAuditIn(
    var eTypeId: Int,
    var kTypeId: Int,
    var customerLabelId: List<CustomerLabelIn>,
    var queryConditionStr: String,
    var customerId: String,
    var supplierId: Int,
    var billType: List<Int>,
    var billStatus: Int,
    var billStartDate: String,
    var billEndDate: String,
    val billFlowStatus: Int,
    var billAuditStatus: Int,
    val screenAuditStatus: Int,
    val pTypeId: Int,
    var pageIndex: Int) : CommonIn() {
        /**
         * These codes are plain Int constants, the same type as the Int status fields above.
         */
        companion object {
            // 待我审核
            const val MY_AUDIT = 1
            // 全部待审核
            const val ALL_AUDIT = 2
            // 全部
            const val ALL = 0
        }
}
