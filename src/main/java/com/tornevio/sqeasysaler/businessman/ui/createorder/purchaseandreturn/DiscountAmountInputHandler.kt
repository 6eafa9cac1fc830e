/*
 * Applies a discount amount edited on one product row, then rebuilds the whole adapter list from
 * the view model and recalculates the totals.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class DiscountAmountInputHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreatePurchaseAndReturnOrderFragment
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // Only a changed amount clears the whole-order discount. compareTo ignores scale, so
        // re-entering 5.00 over 5 keeps it.
        if (pType.uDiscountAmount.compareTo(result) != 0) {
            fragment.viewModel.clearWholeOrderDiscount()
        }
        pType.inputDiscountAmount(result)
        fragment.adapter.submitList(fragment.viewModel.packAdapterModel())
        fragment.viewModel.calculateTotal()
    }
}
