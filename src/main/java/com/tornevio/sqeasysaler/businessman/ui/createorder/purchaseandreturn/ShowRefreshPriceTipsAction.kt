/*
 * Wraps the fragment's refresh-price tips dialog as a no-argument callback, so a dialog button can
 * use it as an action.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

class ShowRefreshPriceTipsAction(
    private val fragment: CreatePurchaseAndReturnOrderFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showRefreshPriceTipsDialog()
    }
}
