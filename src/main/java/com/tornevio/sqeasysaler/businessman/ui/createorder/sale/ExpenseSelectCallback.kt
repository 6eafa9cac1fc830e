/*
 * Records the expense chosen in a full-screen select dialog on one order line and redraws that
 * row.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal class ExpenseSelectCallback(
    private val type: CreateOrderPType, private val fragment: CreateSalesOrderFragment, private val position: Int
) : (CommonFullScreenSelectDialog.Model) -> Unit {
    override fun invoke(it: CommonFullScreenSelectDialog.Model) {
        type.expenseId = it.id
        type.expenseName = it.text
        // Only the row is refreshed here; unlike the price and discount actions, the order total
        // is not recalculated.
        fragment.adapter.notifyItemChanged(position)
    }
}
