package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

/**
 * 费用合同---添加陈列条款
 *
 * @property clauseName String
 * @property selectPTypeList List<ExpenseContractDisplayTermPType> //条款指定产品
 * @property displayRuleList List<ExpenseContractDisplayTermAward>  //条款规则，必填
 */
@JsonClass(generateAdapter = true)
class AddDisplayTerm(val clauseName: String,
                     val selectPTypeList: List<ExpenseContractDisplayTermPType>,
                     val displayRuleList: List<ExpenseContractDisplayTermAward>,
                     id: Int,
                     billID: Int,
                     orderNum: Int,
                     expensesID: Int,
                     clauseType: Int,
                     remark: String,
                     supplierID: Int,
                     templateID: Int
) : ExpenseContractTerm(
    id, billID, orderNum, expensesID, clauseType, remark, supplierID, templateID
)
