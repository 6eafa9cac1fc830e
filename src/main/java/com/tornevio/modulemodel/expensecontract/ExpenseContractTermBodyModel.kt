/*
 * Holds one key/value row of a term; showKey defaults true, lastItem false.
 */
package com.tornevio.modulemodel.expensecontract

data class ExpenseContractTermBodyModel(
    val key:String,
    val value:String,
    val showKey:Boolean = true,
    val lastItem:Boolean = false,
)
