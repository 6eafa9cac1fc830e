/*
 * Layout lookup that returns the layout given at construction for every model and position.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

internal class ExpenseContractDetailRebateProductInterfaceLayout(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}
