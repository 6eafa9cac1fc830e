/*
 * Extends CommonTermDetail with three nullable selections: chosen products, labels and a single
 * rebate rule. Every other constructor argument is passed straight to the superclass, the last two
 * by name. id, billID and orderNum have no defaults, so callers must always supply them.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RebateDetail(
    id: Int,
    billID: Int,
    orderNum: Int,
    clauseName: String? = null,
    expensesID: Int = 0,
    expensesName: String? = null,
    clauseType: Int = 0,
    remark: String? = null,
    supplierID: Int = 0,
    lastCalculateDate: String? = null,
    historyCalculateList: MutableList<ExpenseContractCalculateRecord>? = null,
    supplierName: String? = null,
    templateID: Int = 0,
    val selectPTypeList: MutableList<RebateDetailProduct>? = null, //代表选中参与费用合同的货品品牌
    val rebateLabelList: MutableList<RebateDetailLabel>? = null,
    val rebateRuleList: RebateDetailRule? = null //返利规则
):CommonTermDetail(id,billID,orderNum,clauseName,expensesID, expensesName, clauseType, remark, supplierID, supplierName, templateID, lastCalculateDate = lastCalculateDate, historyCalculateList = historyCalculateList)
