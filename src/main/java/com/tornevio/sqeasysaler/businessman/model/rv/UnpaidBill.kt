/*
 * Models one unpaid bill for Moshi JSON: code, type, date text, total amount, remark, and paid and
 * unpaid amounts. Every constructor field has a default, so a JSON key that is missing falls back
 * to it.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UnpaidBill(

    var billID : Int = 0,


    var billCode : String? = null,

    var billType : Int = 0,

    var billDate : String? = null,

    // 金额
    var totalMoney : BigDecimal = BigDecimal.ZERO,

    // 说明
    var remark : String? = null,

    /**
     * 已付金额
     */
    var settleAccountsTotal : BigDecimal = BigDecimal.ZERO,

    /**
     * 未收金额
     */
    var unSettlAccountsTotal :BigDecimal = BigDecimal.ZERO
) {
    // Selection state, kept outside equals/hashCode/copy
    var isSelect : Boolean = false

    companion object {
        // 显示日期
        const val SHOW_DATE_FORMAT = "yyyy-MM-dd"
    }
}
