package com.tornevio.modulemodel.expensecontract

import com.tornevio.modulemodel.rv.ExpenseContractCalculateRecord
import java.math.BigDecimal

/**
 * @Description：陈列条款详情
 */
class ExpenseContractDisplayTermDetailModel(
    termName: String,
    expenseType: Int,
    expenseTypeName: String,
    supplierId: Int,
    supplierName: String,
    remark: String,
    displayRequirements: List<DisplayRequirementModel>,
    displayAwardType: Int,
    displayAwardAmount: BigDecimal = BigDecimal.ZERO,
    displayAwardProducts: List<DisplayAwardProductModel>? = null,

    id: Int = 0,
    billID: Int = 0,
    templateID: Int = 0,
    val lastCalculateDate: String? = null,
    val historyCalculateList: List<ExpenseContractCalculateRecord>? = null,
) : AddExpenseContractDisplayTermModel(
    termName,
    expenseType,
    expenseTypeName,
    supplierId,
    supplierName,
    remark,
    displayRequirements,
    displayAwardType,
    displayAwardAmount,
    displayAwardProducts,
    id,
    billID,
    templateID
)
