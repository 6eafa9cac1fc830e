/*
 * Connects the product edit dialog to the order screen: whenever that dialog reports a discount
 * change, the whole-order discount held by the view model is cleared.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import java.math.BigDecimal

/**
 * 编辑商品回调
 */
class EditProductObserver(private val fragment: CreateSaleOutOfWarehouseOrderFragment) : EditCreateOrderPTypeComponent.ProductEditObserve {

    override fun discountChange(change: BigDecimal) {
        fragment.viewModel.clearWholeOrderDiscount()
    }
}
