package com.tornevio.modulemodel.expensecontract

import java.math.BigDecimal

/**
 * 陈列
 */
open class AddExpenseContractDisplayTermModel(
    termName: String,
    expenseType: Int,
    expenseTypeName: String,
    supplierId: Int,
    supplierName: String,
    remark: String,
    /**
     * 陈列要求
     */
    var displayRequirements: List<DisplayRequirementModel>,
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
