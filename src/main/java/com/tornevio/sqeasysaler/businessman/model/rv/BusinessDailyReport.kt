/*
 * Holds an id, an optional name, an integer count and a BigDecimal amount, each with a zero or
 * null default so that Moshi can build it from partial JSON. The companion object lists group type
 * codes 0 to 5.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/*
    经营日报
*/
@JsonClass(generateAdapter = true)
data class BusinessDailyReport(
    var id: Int = 0,
    var name: String? = null,
    var number: Int = 0,
    var money: BigDecimal = BigDecimal.ZERO
) {
    companion object {
        const val GROUP_TYPE_EMPLOYEE_ACTUAL_RECEIPTS: Int = 0  //雇员实收
        const val GROUP_TYPE_SALES_SUMMARY: Int = 1  //销售汇总
        const val GROUP_TYPE_FUNDING_SUMMARY: Int = 2  //资金汇总
        const val GROUP_TYPE_DOCUMENT_SUMMARY: Int = 3  //单据汇总
        const val GROUP_TYPE_GARAGE_INVENTORY_SUMMARY: Int = 4  //库存盘点汇总
        const val GROUP_TYPE_VISIT_SALES_SUMMARY: Int = 5 //走访开单汇总
    }
}
