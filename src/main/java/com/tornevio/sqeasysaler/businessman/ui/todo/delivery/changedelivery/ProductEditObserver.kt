/*
 * Observer for the product edit component that clears the whole-order discount whenever a
 * product's discount changes, whatever the new value.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent

import java.math.BigDecimal

class ProductEditObserver(private val fragment: ChangeOrderDeliveryFragment):EditCreateOrderPTypeComponent.ProductEditObserve{
    override fun discountChange(change: BigDecimal) {
        fragment.viewModel.clearWholeOrderDiscount()
    }
}
