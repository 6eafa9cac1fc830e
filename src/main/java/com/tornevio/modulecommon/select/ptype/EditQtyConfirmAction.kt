package com.tornevio.modulecommon.select.ptype

import java.math.BigDecimal

class EditQtyConfirmAction(
    private val action: SelectPTypeAdapter.SelectPTypeAction,
    private val fragment: SelectPTypeFragment,
) : (BigDecimal, Int) -> Unit {
    /**
     * action must be an EditQtyAction for the cast to succeed.
     */
    override fun invoke(result: BigDecimal, index: Int) {
        // Ask for confirmation before accepting a quantity above the available stock
        if ((action as SelectPTypeAdapter.SelectPTypeAction.EditQtyAction).createOrderSelectInputPType.overAliveStockQty(
                vchType = fragment.viewModel.vchType,
                inputQty = result)
        ) {
            // Over stock, nothing is stored yet; ContinueEditQtyAction applies the quantity only
            // if the user confirms.
            fragment.showTipsDialog("提示",
                "该商品数量不足，是否继续",
                positiveAction = ContinueEditQtyAction(fragment, result, action))
        } else {
            // Within stock, the quantity is stored and the row redrawn immediately.
            fragment.viewModel.inputQty(inputQty = result, createOrderSelectInputPType =
                action.createOrderSelectInputPType)
            fragment.baseBind.rvPType.adapter?.notifyItemChanged(action.position)
        }
    }
}
