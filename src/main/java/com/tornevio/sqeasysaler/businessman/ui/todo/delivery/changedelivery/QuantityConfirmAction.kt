/*
 * Deferred step that writes a confirmed quantity into one line item, redraws that row and
 * recalculates the total.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import java.math.BigDecimal

class QuantityConfirmAction(
    private val pType: CreateOrderPType,
    private val result: BigDecimal,
    private val fragment: ChangeOrderDeliveryFragment,
    private val position: Int,
    ) : () -> Unit {
    override fun invoke() {
        // result is captured at construction, so the quantity applied is the one entered before
        // the dialog opened.
        pType.inputQty(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
