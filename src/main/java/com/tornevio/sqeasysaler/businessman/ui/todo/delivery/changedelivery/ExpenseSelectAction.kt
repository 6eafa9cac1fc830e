/*
 * Stores the expense picked in a full-screen select dialog on one line item and redraws that row;
 * the total is not recalculated here.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

class ExpenseSelectAction(
    private val pType: CreateOrderPType,
    private val fragment: ChangeOrderDeliveryFragment,
    private val position: Int,
    ) : (CommonFullScreenSelectDialog.Model) -> Unit {
    override fun invoke(it: CommonFullScreenSelectDialog.Model) {
        pType.expenseId = it.id
        pType.expenseName = it.text
        fragment.adapter.notifyItemChanged(position)
    }
}
