/*
 * Applies an entered discount amount to one line item, refreshes that row and recalculates the
 * total.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import java.math.BigDecimal

class DiscountAmountChangeHandler(
    private val pType: CreateOrderPType,
    private val fragment: ChangeOrderDeliveryFragment,
    private val position: Int,
    ) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // compareTo ignores scale, so 5.0 versus 5.00 keeps the whole-order discount; only a
        // different amount clears it.
        if (pType.uDiscountAmount.compareTo(result) != 0) {
            fragment.viewModel.clearWholeOrderDiscount()
        }

        pType.inputDiscountAmount(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
