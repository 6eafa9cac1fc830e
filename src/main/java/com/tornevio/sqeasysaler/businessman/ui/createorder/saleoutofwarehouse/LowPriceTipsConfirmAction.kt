/*
 * Runs when the user confirms the low-price tip: it checks the order arguments again with the
 * low-price check skipped and, if they pass, opens the create dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

internal class LowPriceTipsConfirmAction(private val fragment: CreateSaleOutOfWarehouseOrderFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.checkCreateArgs(isDraft = false, isCheckLowPrice = false))
            fragment.showCreateDialog()
    }
}
