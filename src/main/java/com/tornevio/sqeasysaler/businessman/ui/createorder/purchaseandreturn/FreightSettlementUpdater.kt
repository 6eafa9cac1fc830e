/*
 * Adapts the view model's freight settlement update into a callback taking a row position and a
 * nullable settlement pair, which it forwards unchanged, including null.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

class FreightSettlementUpdater(
    private val viewModel: CreatePurchaseAndReturnOrderViewModel
) : (Int, Pair<Int, String>?) -> Unit {
    override fun invoke(
        position: Int,
        settlement: Pair<Int, String>?
    ) {
        viewModel.updateFreightSettlement(position, settlement)
    }
}
