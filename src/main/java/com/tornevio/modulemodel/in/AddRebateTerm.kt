/*
 * Holds one rebate term entry. It declares four properties of its own and passes the other eight
 * constructor values unchanged to ExpenseContractTerm, and the annotation asks Moshi to provide a
 * JSON adapter for it.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddRebateTerm(
        id: Int,
        billID: Int,
        orderNum: Int,
        val clauseName: String,
        val selectPTypeList: List<RebateTermPType>,
        val rebateLabelList: List<RebateLabel>,
        val rebateRuleList: RebateRule,
        expensesID: Int,
        clauseType: Int,
        remark: String,
        supplierID: Int,
        templateID: Int
) : ExpenseContractTerm(id, billID, orderNum, expensesID, clauseType, remark, supplierID, templateID)
