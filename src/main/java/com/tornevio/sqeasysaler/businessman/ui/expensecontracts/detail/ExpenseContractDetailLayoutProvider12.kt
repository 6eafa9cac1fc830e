package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

/**
 * Every model and position map to the one layout given here.
 */
internal class ExpenseContractDetailLayoutProvider12(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}
