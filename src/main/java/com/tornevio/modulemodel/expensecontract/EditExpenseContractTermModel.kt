/*
 * Wraps one existing ExpenseContractTermModel as the term being edited.
 */
package com.tornevio.modulemodel.expensecontract

data class EditExpenseContractTermModel(
    val data : ExpenseContractTermModel
)
