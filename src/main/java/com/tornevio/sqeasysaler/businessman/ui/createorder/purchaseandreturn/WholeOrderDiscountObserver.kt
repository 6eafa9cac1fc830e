/*
 * Listens to product edits and clears the whole-order discount whenever a product discount
 * changes, whatever the new value is.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import java.math.BigDecimal

class WholeOrderDiscountObserver(
    private val fragment: CreatePurchaseAndReturnOrderFragment
)  :EditCreateOrderPTypeComponent.ProductEditObserve {
    override fun discountChange(change: BigDecimal) {
        fragment.viewModel.clearWholeOrderDiscount()
    }
}
