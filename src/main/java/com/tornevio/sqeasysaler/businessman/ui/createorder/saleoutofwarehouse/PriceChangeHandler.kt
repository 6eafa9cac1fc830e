/*
 * Applies an edited unit price to one order row, redraws that row and recomputes the total.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class PriceChangeHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateSaleOutOfWarehouseOrderFragment,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // Unlike discount and quantity edits, any price, including zero, is accepted.
        pType.inputPrice(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
