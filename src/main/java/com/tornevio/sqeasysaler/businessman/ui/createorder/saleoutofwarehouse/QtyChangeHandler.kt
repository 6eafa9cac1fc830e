/*
 * Handles a quantity edit by first showing a confirm dialog with the row's available stock, unit
 * rate and sale type. The quantity is not applied here; the QtyConfirmAction passed as block
 * applies it later.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

internal class QtyChangeHandler(
    private val fragment: CreateSaleOutOfWarehouseOrderFragment,
    private val pType: CreateOrderPType,
    private val position: Int
) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal, index: Int) {
        fragment.showSureDialog(
            result = result,
            stock = pType.availableStockQty,
            uRate = pType.uRate,
            saleType = pType.saleType,
            block = QtyConfirmAction(result, fragment, pType, position)
        )
    }
}
