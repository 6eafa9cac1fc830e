/*
 * Extends CommonTermDetail by passing it every constructor value except selectPTypeList, which is
 * the only property this class declares itself. Moshi builds its JSON adapter from the annotation.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * orderNum is the only parameter without a default, so parsing fails when its key is absent.
 */
@JsonClass(generateAdapter = true)
class DisplayTermDetail(
    id: Int = 0,
    billID: Int = 0,
    orderNum: Int,
    clauseName: String ?= null,
    expensesID: Int = 0,
    expensesName: String ?= null,

    clauseType: Int = 0,
    remark: String?=null,
    supplierID: Int = 0,
    supplierName: String?=null,
    templateID: Int = 0,
    displayRuleList: List<DisplayDetailAward>?=null,
    lastCalculateDate: String?=null,
    historyCalculateList:List<ExpenseContractCalculateRecord>?= null,
    /**
     * 陈列条款的商品范围
     */
    val selectPTypeList:List<DisplayDetailRequirement>?=null,
):CommonTermDetail(id, billID, orderNum, clauseName, expensesID, expensesName, clauseType, remark, supplierID, supplierName, templateID, displayRuleList, lastCalculateDate, historyCalculateList)
