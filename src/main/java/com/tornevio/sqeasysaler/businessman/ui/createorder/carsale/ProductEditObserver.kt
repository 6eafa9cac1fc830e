/*
 * Reacts to a discount change in the product edit component by clearing the whole-order discount,
 * whatever the new value is.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import java.math.BigDecimal

class ProductEditObserver(
    private val fragment: CreateCarSaleOrderFragment
) : EditCreateOrderPTypeComponent.ProductEditObserve {
    override fun discountChange(change: BigDecimal) {
        fragment.viewModel.clearWholeOrderDiscount()
    }
}
