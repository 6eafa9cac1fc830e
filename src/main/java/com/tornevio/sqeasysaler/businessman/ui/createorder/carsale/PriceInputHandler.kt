/*
 * Writes an entered price into one product row, then redraws the row and recalculates the total;
 * unlike the quantity and discount handlers, it accepts zero.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class PriceInputHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateCarSaleOrderFragment,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        pType.inputPrice(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
