/*
 * Raises a row's quantity by one. For example, a normalQty of 2 sends 3 to the view model, and
 * then the tapped row is refreshed.
 */
package com.tornevio.modulecommon.select.ptype

import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType

import java.math.BigDecimal

class PlusQtyAction(
    private val normalQty: BigDecimal,
    private val fragment: SelectPTypeFragment,
    private val createOrderInput: CommonCreateOrderSelectInputPType,
    private val action: SelectPTypeAdapter.SelectPTypeAction,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inputQty(normalQty.add(BigDecimal.ONE), createOrderInput)
        // The cast throws unless action is the adapter's nested PlusQtyAction, not this class.
        fragment.baseBind.rvPType.adapter?.notifyItemChanged((action as SelectPTypeAdapter.SelectPTypeAction.PlusQtyAction).position)
    }
}
