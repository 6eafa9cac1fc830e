/*
 * Applies a price entered for one product row, redraws that row and recalculates the totals.
 * Unlike the quantity and discount handlers, it accepts zero.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class PriceInputHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreatePurchaseAndReturnOrderFragment,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        pType.inputPrice(result)
        // The row comes from position, and index is ignored.
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
