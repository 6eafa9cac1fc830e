/*
 * Holds one bill row that can be picked for reconciliation: its ID, code, type, date, total,
 * settled and unsettled amounts and a reconciliation code. It also has a mutable isSelect flag
 * that sits outside the constructor, and getReconciliationStatus turns the code into a display
 * label.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class SelectOrder(
    var billID: Int = 0,//单据ID
    var billCode: String? = null,//单据编号
    var billType: Int = 0,//单据类型
    var billDate: String ? = null,//单据日期
    var totalMoney: BigDecimal = BigDecimal.ZERO , //单据总金额
    var remark: String ? = null,//选择备注
    var settleAccountsTotal: BigDecimal = BigDecimal.ZERO,//已结算金额
    var unSettlAccountsTotal: BigDecimal = BigDecimal.ZERO,//未结算金额
    var customerReconciliaID: Int = 0  ,   //0 未对账 1 对账中 2已对账
    ) {

    // 是否选中
    var isSelect = false


    companion object {
        const val SHOW_DATE_FORMAT = "yyyy-MM-dd"

        const val UNRECONCILED = 0//未对账
        const val RECONCILIATION = 1//对账中
        const val RECONCILED = 2//已对账
    }



    /**
     * Any code other than 0 or 1, including unexpected values such as 3 or -1, falls through to
     * the else branch and shows as reconciled.
     */
    fun getReconciliationStatus(): String {
        return when (customerReconciliaID) {
            UNRECONCILED -> {
                "未对账"
            }
            RECONCILIATION -> {
                "对账中"
            }
            else -> {
                "已对账"
            }
        }
    }


}
