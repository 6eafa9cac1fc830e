/*
 * Runs after the quantity confirm dialog, writing the entered quantity to one order line and
 * recomputing totals.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class QuantityConfirmAction(
    private val result: BigDecimal, private val fragment: CreateSalesOrderFragment, private val pType: CreateOrderPType, private val position: Int
) : () -> Unit {
    override fun invoke() {
        // A zero quantity, 0.00 included since compareTo ignores scale, only posts a tip and
        // leaves the line untouched.
        if (result.compareTo(BigDecimal.ZERO) == 0) {
            fragment.viewModel.tips.value = "商品数量不能为0"
            return
        }
        pType.inputQty(result)
        fragment.adapter.notifyItemChanged(position)
        fragment.viewModel.calculateTotal()
    }
}
