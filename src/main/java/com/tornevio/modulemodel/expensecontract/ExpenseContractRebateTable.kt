/*
 * Holds one rebate table row, where type picks a header or body row. lastItem is a var, so it can
 * be set after the rows are built.
 */
package com.tornevio.modulemodel.expensecontract

import com.tornevio.modulemodel.rv.RebateDetailRuleProduct

/**
 * @Description：表格
 */
data class ExpenseContractRebateTable(
    val type: Int,
    val rebateProduct: Boolean = false,
    val rule: String,
    val products: List<RebateDetailRuleProduct>?,
    val rebateRate: String?,
    var lastItem: Boolean = false
) {
    /**
     * These are the values for type.
     */
    companion object {
        const val TABLE_HEADER = 0
        const val TABLE_BODY = 1
    }
}
