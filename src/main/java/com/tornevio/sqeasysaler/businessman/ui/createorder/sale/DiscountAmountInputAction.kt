/*
 * Applies an entered discount amount to one order line, then redraws that row and recomputes the
 * order total.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class DiscountAmountInputAction(
    private val pType: CreateOrderPType, private val fragment: CreateSalesOrderFragment, private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // compareTo ignores scale, so entering 5.00 over 5 counts as unchanged and keeps the
        // whole-order discount.
        if (pType.uDiscountAmount.compareTo(result) != 0) fragment.viewModel.clearWholeOrderDiscount()
        pType.inputDiscountAmount(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
