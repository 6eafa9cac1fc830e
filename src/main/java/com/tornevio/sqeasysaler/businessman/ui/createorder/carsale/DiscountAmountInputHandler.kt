/*
 * Applies an entered discount amount to one product row, then redraws that row and recalculates
 * the order total.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class DiscountAmountInputHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateCarSaleOrderFragment,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // compareTo ignores scale, so entering 5.00 over a stored 5 counts as unchanged and keeps
        // the whole-order discount.
        if (pType.uDiscountAmount.compareTo(result) != 0) fragment.viewModel.clearWholeOrderDiscount()
        pType.inputDiscountAmount(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
