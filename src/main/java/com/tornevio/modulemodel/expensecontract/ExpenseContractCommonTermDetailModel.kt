package com.tornevio.modulemodel.expensecontract

import com.tornevio.modulemodel.rv.ExpenseContractCalculateRecord
import java.math.BigDecimal

/**
 * @Description：通用条款详情
 */
class ExpenseContractCommonTermDetailModel(
    termName: String,
    expenseType: Int,
    expenseTypeName: String,
    supplierId: Int,
    supplierName: String,
    remark: String,
    displayAwardType: Int,
    displayAwardAmount: BigDecimal = BigDecimal.ZERO,
    displayAwardProducts: List<DisplayAwardProductModel>? = null,

    id: Int = 0,
    billID: Int = 0,
    templateID: Int = 0,
    val lastCalculateDate: String? = null,
    val historyCalculateList: List<ExpenseContractCalculateRecord>? = null,
) : AddExpenseContractCommonTermModel(
    termName,
    expenseType,
    expenseTypeName,
    supplierId,
    supplierName,
    remark,
    displayAwardType,
    displayAwardAmount,
    displayAwardProducts,
    id,
    billID,
    templateID
)
