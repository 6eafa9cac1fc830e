/*
 * Holds one contract fulfillment entry with bill, party, money and quantity fields, plus companion
 * constants for reading its fulfillType code and its status text.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's generated adapter fills in the declared default for any key absent from the JSON, so
 * missing amounts and quantities read as BigDecimal.ZERO rather than null.
 */
@JsonClass(generateAdapter = true)
data class GetContractFulfillListContent(
    var billID: Int = 0,
    var billCode: String? = null,
    var name: String? = null,
    var contractID: Int = 0,
    var sourceStr: String? = null,
    var customerName: String? = null,
    var eTypeName: String? = null,
    var expensesName: String? = null,
    var fulfillType: Int = 0,
    var fulfillTypeName: String? = null,
    var isDraft: Int = 0,
    var isVoid: Int = 0,
    var protocolStatusName: String? = null,
    var createDate: String? = null,
    var supplierName: String? = null,
    var remark: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var fulfillMoney: BigDecimal = BigDecimal.ZERO,
    var notFulfillMoney: BigDecimal = BigDecimal.ZERO,
    var totalBQty: BigDecimal = BigDecimal.ZERO,
    var totalMQty: BigDecimal = BigDecimal.ZERO,
    var totalSQty: BigDecimal = BigDecimal.ZERO,
    var totalQtyStr: String? = null,
    var fulfillTotalBQty: BigDecimal = BigDecimal.ZERO,
    var fulfillTotalMQty: BigDecimal = BigDecimal.ZERO,
    var fulfillTotalSQty: BigDecimal = BigDecimal.ZERO,
    var fulfillTotalQtyStr: String? = null,
    var notFulfillTotalQtyStr: String? = null
) {
    companion object {
        // 履约方式(履约类型)
        const val TYPE_PTYPE = 1
        /**
         * The fulfillType field also defaults to 0, so an entry whose JSON lacks that key matches
         * TYPE_MONEY.
         */
        const val TYPE_MONEY = 0

        // 审核状态
        const val WAIT_AUDIT = "待审核"
        /**
         * These statuses are text values rather than numeric codes, so any comparison against them
         * must match the characters exactly.
         */
        const val AUDIT = "已审核"
        const val AUDIT_CANCEL = "已取消"
    }
}
