/*
 * Confirms order creation: opens the creation dialog only when the view model's argument check
 * passes.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

class CreateConfirmAction(
    private val fragment: CreateCarSaleOrderFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.checkCreateArgs(false, false)) {
            fragment.showCreateDialog()
        }
    }
}
