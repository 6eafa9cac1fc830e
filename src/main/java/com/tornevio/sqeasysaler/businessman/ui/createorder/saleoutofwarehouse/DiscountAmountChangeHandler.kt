/*
 * Applies an edited line discount amount to one order row, refreshing the row and the order total.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class DiscountAmountChangeHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateSaleOutOfWarehouseOrderFragment,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // compareTo ignores scale, so 5.0 against 5.00 counts as no change; only a real change
        // clears the whole-order discount.
        if (pType.uDiscountAmount.compareTo(result) != 0) {
            fragment.viewModel.clearWholeOrderDiscount()
        }
        pType.inputDiscountAmount(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
