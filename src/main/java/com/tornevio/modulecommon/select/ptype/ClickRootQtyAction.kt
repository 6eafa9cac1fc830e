/*
 * Handles a tap on a root product row. It refreshes that row and closes the product edit dialog.
 * The stored quantity is sent to the view model only if it is above zero, so a quantity of 0 just
 * closes the dialog.
 */
package com.tornevio.modulecommon.select.ptype

import java.math.BigDecimal

class ClickRootQtyAction(
    private val fragment: SelectPTypeFragment,
    private val action: SelectPTypeAdapter.SelectPTypeAction,
) : () -> Unit {
    override fun invoke() {
        fragment.baseBind.rvPType.adapter?.notifyItemChanged((action as SelectPTypeAdapter.SelectPTypeAction.ClickRootAction).position)
        fragment.editProductDialog.dismiss()
        // action must be a ClickRootAction, or this cast throws; the same cast is needed again on
        // the earlier line.
        if ((action as SelectPTypeAdapter.SelectPTypeAction.ClickRootAction).createOrderSelectInputPType.inputData.qty > BigDecimal.ZERO) {
            fragment.viewModel.inputQty(action.createOrderSelectInputPType.inputData.qty,
                action.createOrderSelectInputPType)
        }
    }
}
