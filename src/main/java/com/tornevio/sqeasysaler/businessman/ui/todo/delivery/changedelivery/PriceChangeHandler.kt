/*
 * Applies an entered unit price to one line item, then redraws that row and recalculates the
 * total; no value is rejected, zero included.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import java.math.BigDecimal

class PriceChangeHandler(
    private val pType: CreateOrderPType,
    private val fragment: ChangeOrderDeliveryFragment,
    private val position: Int,
    ) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal,  index: Int) {
        pType.inputPrice(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
