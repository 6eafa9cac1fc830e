/*
 * Applies an edited discount rate to one order row, or shows a tip and leaves the row untouched
 * when the rate is zero.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class DiscountChangeHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateSaleOutOfWarehouseOrderFragment,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        if (result.compareTo(BigDecimal.ZERO) != 0) {//折扣不能为 0
            pType.inputDiscount(result)
            fragment.adapter.notifyItemChanged(position)
            // The total is recomputed once the row holds the new rate.
            fragment.viewModel.calculateTotal()
        } else {
            fragment.viewModel.tips.value = "折扣不能为 0"
        }
    }
}
