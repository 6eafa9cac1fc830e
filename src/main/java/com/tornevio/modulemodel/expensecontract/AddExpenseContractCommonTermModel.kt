package com.tornevio.modulemodel.expensecontract

import java.math.BigDecimal

/**
 * 常规
 */
open class AddExpenseContractCommonTermModel(
    termName: String,
    expenseType: Int,
    expenseTypeName: String,
    supplierId: Int,
    supplierName: String,
    remark: String,
    /**
     * 陈列奖励 0:奖品 1:奖金
     */
    var displayAwardType : Int,
    var displayAwardAmount : BigDecimal = BigDecimal.ZERO,
    /**
     * 陈列奖品
     */
    var displayAwardProducts : List<DisplayAwardProductModel>? = null,
    id : Int = 0,
    billID: Int = 0,
    templateID : Int = 0
) :
    ExpenseContractTermModel(
        termName,
        expenseType,
        expenseTypeName,
        supplierId,
        supplierName,
        remark,
        id,
        billID,
        templateID
    ) {


}
