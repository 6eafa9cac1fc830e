package com.tornevio.modulemodel.expensecontract

/**
 * @Description：陈列信息
 */
data class ExpenseContractBodyDisplayRequirementModel(
    val name: String,
    val displayTypeName: String,
    val images: List<String>?
)
