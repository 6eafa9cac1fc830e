/*
 * Applies an entered discount rate to one line item, and rejects zero with a tip instead of
 * changing anything.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import java.math.BigDecimal

class DiscountChangeHandler(
    private val fragment: ChangeOrderDeliveryFragment,
    private val pType: CreateOrderPType,
    private val position: Int,
    ) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        when {
            // Zero in any scale (0 or 0.00) only sets the tip; the item, the row and the total
            // stay as they were.
            result.compareTo(BigDecimal.ZERO) == 0 -> fragment.viewModel.tips.value = "折扣不能为 0"
            else -> {
                pType.inputDiscount(result)
                fragment.adapter.notifyItemChanged(position)
                fragment.viewModel.calculateTotal()
            }
        }
    }
}
