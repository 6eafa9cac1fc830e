/*
 * Handles an entered quantity for one product row by passing it to showSureDialog with the row's
 * stock, rate and sale type; the row changes only when that callback runs.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

class QuantityInputHandler(
    private val fragment: CreateCarSaleOrderFragment,
    private val pType: CreateOrderPType,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        fragment.showSureDialog(
            result,
            pType.availableStockQty,
            pType.uRate,
            pType.saleType
        ) {
            // The zero check sits inside the callback, so showSureDialog also receives 0; when the
            // callback runs for 0, only the tip is set and the row stays unchanged.
            if (result.compareTo(BigDecimal.ZERO) == 0) {
                fragment.viewModel.tips.value = "商品数量不能为0"
                return@showSureDialog
            }
            pType.inputQty(result)
            fragment.adapter.notifyItemChanged(position)
            fragment.viewModel.calculateTotal()
        }
    }
}
