/*
 * Defers an entered quantity: the fragment shows a confirm dialog with the line's stock, rate and
 * sale type.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class QuantityInputAction(
        private val fragment: CreateSalesOrderFragment, private val pType: CreateOrderPType, private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        // The line changes only if the dialog invokes the QuantityConfirmAction passed here.
        fragment.showSureDialog(result, pType.availableStockQty, pType.uRate, pType.saleType, QuantityConfirmAction(result, fragment, pType, position))
    }
}
