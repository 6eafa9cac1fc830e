package com.tornevio.modulemodel.expensecontract

import com.tornevio.modulemodel.rv.ExpenseContractCalculateRecord
import com.tornevio.modulemodel.rv.RebateDetailLabel
import com.tornevio.modulemodel.rv.RebateDetailProduct
import com.tornevio.modulemodel.rv.RebateDetailRule

/**
 * @Description：返利条款详情
 */
class ExpenseContractRebateTermDetailModel(
    supplierId: Int,
    supplierName: String,
    rebateProducts: List<RebateDetailProduct>?,
    rebateLabelList: List<RebateDetailLabel>?,
    rebateRule: RebateDetailRule?,
    termName: String,
    expenseType: Int,
    expenseTypeName: String,
    remark: String,

    id: Int = 0,
    billID: Int = 0,
    templateID: Int = 0,
    val lastCalculateDate: String? = null,
    val historyCalculateList: List<ExpenseContractCalculateRecord>? = null,
) : AddExpenseContractRebateTermModel(
    supplierId,
    supplierName,
    rebateProducts,
    rebateLabelList,
    rebateRule,
    termName,
    expenseType,
    expenseTypeName,
    remark,
    id,
    billID,
    templateID
)
