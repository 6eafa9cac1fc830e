/*
 * Applies an entered per-line discount, then redraws the row and recomputes the order total.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class DiscountInputAction(
    private val pType: CreateOrderPType, private val fragment: CreateSalesOrderFragment, private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // Zero, including 0.00, is refused: the line stays unchanged and a tip message is posted
        // to the view model instead.
        if (result.compareTo(BigDecimal.ZERO) != 0) {
            pType.inputDiscount(result)
            fragment.adapter.notifyItemChanged(position)
            fragment.viewModel.calculateTotal()
        } else fragment.viewModel.tips.value = "折扣不能为 0"
    }
}
