/*
 * Clears the whole-order discount whenever a product edit reports a discount change; the change
 * value itself is ignored.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import java.math.BigDecimal

class ProductEditObserverImpl(
    private val fragment: CreateSalesOrderFragment
) : EditCreateOrderPTypeComponent.ProductEditObserve {
    override fun discountChange(change: BigDecimal) {
        fragment.viewModel.clearWholeOrderDiscount()
    }
}
