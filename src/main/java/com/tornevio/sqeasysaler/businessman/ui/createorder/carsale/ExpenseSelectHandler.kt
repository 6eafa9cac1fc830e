/*
 * Copies the id and text of an item picked in the full-screen select dialog into one product row's
 * expense fields, then redraws that row.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

class ExpenseSelectHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateCarSaleOrderFragment,
    private val position: Int
) : (CommonFullScreenSelectDialog.Model) -> Unit {
    override fun invoke(it: CommonFullScreenSelectDialog.Model) {
        pType.expenseId = it.id
        pType.expenseName = it.text
        // Only the row is redrawn, and the total is not recalculated.
        fragment.adapter.notifyItemChanged(position)
    }
}
