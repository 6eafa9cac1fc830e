/*
 * Adapts the view model's freight total update into a callback taking a row position and an
 * amount, which it forwards unchanged.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import java.math.BigDecimal

class FreightTotalUpdater(
    private val viewModel: CreatePurchaseAndReturnOrderViewModel
) : (Int, BigDecimal) -> Unit {
    override fun invoke(position: Int, freightTotal: BigDecimal) {
        viewModel.updateFreightTotal(position, freightTotal)
    }
}
