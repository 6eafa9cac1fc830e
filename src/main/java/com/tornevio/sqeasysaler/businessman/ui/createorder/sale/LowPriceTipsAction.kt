/*
 * Re-checks the order arguments with both flags false and opens the create dialog only if the
 * check passes.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

internal class LowPriceTipsAction(
        private val fragment: CreateSalesOrderFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.checkCreateArgs(false, false)) fragment.showCreateDialog()
    }
}
