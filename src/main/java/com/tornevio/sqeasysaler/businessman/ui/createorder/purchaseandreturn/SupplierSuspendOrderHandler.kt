/*
 * Reacts to the result of a suspended-order lookup. With none, it goes straight to the
 * refresh-price tips; with one, it asks whether to overwrite the current data.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.entity.SuspendPurchaseAndReturnOrderEntity

class SupplierSuspendOrderHandler(
    private val fragment: CreatePurchaseAndReturnOrderFragment
) : (SuspendPurchaseAndReturnOrderEntity?) -> Unit {
    override fun invoke(suspendData: SuspendPurchaseAndReturnOrderEntity?) {
        if (suspendData == null) {
            fragment.showRefreshPriceTipsDialog()
        } else {
            // The positive action clears the screen and loads the stored order. The negative
            // action shows the refresh-price tips, just as when nothing is stored.
            fragment.showTipsDialog(
                "当前选择的客户存在单据记录",
                "是否覆盖本次数据？",
                "否",
                "是",
                positiveAction = ClearAndSetSuspendOrderAction(fragment, suspendData),
                negativeAction = ShowRefreshPriceTipsAction(fragment)
            )
        }
    }
}
