package com.tornevio.modulemodel.expensecontract

/**
 * @Description：奖品
 */
data class ExpenseContractBodyDisplayAwardProductModel(
    val key: String,
    val showKey: Boolean,
    val name: String,
    val qty: String,
    val lastItem: Boolean = false
)
