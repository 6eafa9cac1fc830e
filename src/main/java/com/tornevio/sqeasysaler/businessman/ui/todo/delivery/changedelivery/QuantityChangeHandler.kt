/*
 * Validates an entered quantity: zero posts a tip and stops, and any other value opens the
 * fragment's confirm dialog with the item's stock, rate and sale type.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import java.math.BigDecimal

class QuantityChangeHandler(
    private val fragment: ChangeOrderDeliveryFragment,
    private val pType: CreateOrderPType,
    private val position: Int,
    ) : (BigDecimal, Int) -> Unit {
    override fun invoke(result: BigDecimal,  index: Int) {
        if (result.compareTo(BigDecimal.ZERO) == 0){
            fragment.viewModel.tips.value = "数量不能为0"
            return
        }

        // The item is changed only if QuantityConfirmAction runs, and the dialog decides whether
        // it does.
        fragment.showSureDialog(
            result,
            pType.availableStockQty,
            pType.uRate,
            pType.saleType,
            QuantityConfirmAction(pType, result, fragment, position)
        )
    }

}
