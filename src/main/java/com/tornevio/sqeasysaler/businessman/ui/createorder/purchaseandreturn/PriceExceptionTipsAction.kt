/*
 * Closes the price-exception tip dialog, then opens the order creation popup with the view model's
 * current bill, accounts, annexes, totals and balance.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog.PriceExceptionTipsDialog

class PriceExceptionTipsAction(
    private val priceExceptionDialog: PriceExceptionTipsDialog,
    private val fragment: CreatePurchaseAndReturnOrderFragment
) : () -> Unit {
    override fun invoke() {
        priceExceptionDialog.dismiss()
        // For copy operations the popup receives 0 in place of billId. A null settlement account
        // list is passed as an empty list.
        fragment.createPurchaseAndReturnOrderDialog
            .showPopup(
                if (fragment.viewModel.operationType == CreatePurchaseAndReturnOrderViewModel.OPERATION_TYPE_COPY) 0 else fragment.viewModel.billId,
                fragment.viewModel.settlementAccount ?: emptyList(),
                fragment.viewModel.annexList,
                fragment.viewModel.orderTotalPlusFreight,
                fragment.viewModel.availableBalance
            )
    }
}
