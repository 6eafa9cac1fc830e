/*
 * Handles a quantity entered for one product row. Zero shows a tip and leaves the row unchanged;
 * any other value updates the row, redraws it and recalculates the totals.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class QuantityInputHandler(
    private val fragment: CreatePurchaseAndReturnOrderFragment,
    private val pType: CreateOrderPType,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // compareTo matches 0 at any scale, such as 0.000. Negative values are not checked here.
        if (result.compareTo(BigDecimal.ZERO) == 0) {
            fragment.viewModel.tips.value = "商品数量不能为0"
        } else {
            pType.inputQty(result)
            fragment.adapter.notifyItemChanged(position)
            fragment.viewModel.calculateTotal()
        }
    }
}
