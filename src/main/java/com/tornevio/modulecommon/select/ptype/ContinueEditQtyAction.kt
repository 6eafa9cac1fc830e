/*
 * Positive action for the low-stock warning in EditQtyConfirmAction. It stores the confirmed
 * quantity first, then rebinds the row so the row can show it.
 */
package com.tornevio.modulecommon.select.ptype

import java.math.BigDecimal

class ContinueEditQtyAction(
    private val fragment: SelectPTypeFragment,
    private val result: BigDecimal,
    private val action: SelectPTypeAdapter.SelectPTypeAction,
) : () -> Unit {
    override fun invoke() {
        // The cast throws unless action is an EditQtyAction.
        fragment.viewModel.inputQty(result,
            (action as SelectPTypeAdapter.SelectPTypeAction.EditQtyAction).createOrderSelectInputPType)
        fragment.baseBind.rvPType.adapter?.notifyItemChanged(action.position)
    }
}
