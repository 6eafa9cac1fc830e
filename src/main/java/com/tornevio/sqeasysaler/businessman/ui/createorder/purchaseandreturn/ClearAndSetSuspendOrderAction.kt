/*
 * Clears the order screen, then loads a stored suspended order into it, packaged as a no-argument
 * callback that a dialog button can run.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.entity.SuspendPurchaseAndReturnOrderEntity

class ClearAndSetSuspendOrderAction(
    private val fragment: CreatePurchaseAndReturnOrderFragment,
    private val suspendData: SuspendPurchaseAndReturnOrderEntity
) : () -> Unit {
    override fun invoke() {
        // Clearing first keeps fields from the current order from mixing with the loaded one.
        fragment.viewModel.clearUiData()
        fragment.viewModel.setSuspendOrderToUi(suspendData,false)
    }
}
