/*
 * Stores the expense picked in a full-screen select dialog on one order row and redraws that row.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal class ExpenseSelectHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateSaleOutOfWarehouseOrderFragment,
    private val position: Int
) : (CommonFullScreenSelectDialog.Model) -> Unit {
    override fun invoke(model: CommonFullScreenSelectDialog.Model) {
        pType.expenseId = model.id
        pType.expenseName = model.text
        // Unlike the price and quantity handlers, no total is recalculated here; only the row is
        // redrawn.
        fragment.adapter.notifyItemChanged(position)
    }
}
