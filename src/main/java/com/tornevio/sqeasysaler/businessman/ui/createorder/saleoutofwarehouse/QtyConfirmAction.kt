/*
 * Applies a confirmed quantity to one order row and recomputes the total, or refuses a zero
 * quantity with a tip.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class QtyConfirmAction(
    private val result: BigDecimal,
    private val fragment: CreateSaleOutOfWarehouseOrderFragment,
    private val pType: CreateOrderPType,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // compareTo ignores scale, so 0.00 is refused too, while negative values pass through to
        // inputQty.
        if (result.compareTo(BigDecimal.ZERO) == 0) {
            fragment.viewModel.tips.value = "商品数量不能为0"
        } else {
            pType.inputQty(result)
            fragment.adapter.notifyItemChanged(position)
            fragment.viewModel.calculateTotal()
        }
    }
}
