/*
 * Applies an entered discount rate to one product row and rejects zero with a tip message.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class DiscountInputHandler(
    private val pType: CreateOrderPType,
    private val fragment: CreateCarSaleOrderFragment,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // compareTo is used rather than equals, so 0.00 is also rejected as zero; on rejection the
        // row and the total stay unchanged.
        if (result.compareTo(BigDecimal.ZERO) != 0) {
            pType.inputDiscount(result)
            fragment.adapter.notifyItemChanged(position)
            fragment.viewModel.calculateTotal()
        } else {
            fragment.viewModel.tips.value = "折扣不能为 0"
        }
    }
}
