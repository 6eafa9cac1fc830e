/*
 * Handles a discount entered for one product row. Zero is rejected with a tip; any other value
 * updates the row, redraws it and recalculates the totals.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class DiscountInputHandler(
    private val fragment: CreatePurchaseAndReturnOrderFragment,
    private val pType: CreateOrderPType,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // compareTo matches 0 at any scale, such as 0.00. The row to redraw comes from position,
        // and index is ignored.
        if (result.compareTo(BigDecimal.ZERO) == 0) {
            fragment.viewModel.tips.value = "折扣不能为 0 "
        } else {
            pType.inputDiscount(result)
            fragment.adapter.notifyItemChanged(position)
            fragment.viewModel.calculateTotal()
        }
    }
}
