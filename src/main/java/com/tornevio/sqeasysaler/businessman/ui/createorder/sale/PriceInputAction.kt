/*
 * Applies an entered price to one order line, then redraws that row and recalculates the order
 * total.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class PriceInputAction(
    private val pType: CreateOrderPType, private val fragment: CreateSalesOrderFragment, private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        pType.inputPrice(result)
        fragment.adapter.notifyItemChanged(position)
        // The total is recomputed only after the line is updated, so it includes the new price.
        fragment.viewModel.calculateTotal()
    }
}
