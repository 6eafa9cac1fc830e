/*
 * Declares a Moshi-mapped expense contract term that adds a clause name and a display rule list,
 * passing every other constructor value to ExpenseContractTerm.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommonAndDisplayTerm(
    id: Int,
    billID: Int,
    orderNum: Int,
    val clauseName: String,
    val displayRuleList: List<ExpenseContractDisplayTermAward>,
    expensesID: Int,
    clauseType: Int,
    remark: String,
    supplierID: Int,
    templateID: Int
) : ExpenseContractTerm(id, billID, orderNum, expensesID, clauseType, remark, supplierID, templateID)
