/*
 * Supplies a callback object that takes the pair of new and current product lists; its invoke body
 * does nothing with them.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal object CreatePurchaseAndReturnOrderViewModelAddCreateOrderPTypeListCallback :
    (Pair<MutableList<CreateOrderPType>, MutableList<CreateOrderPType>>) -> Unit {
    override fun invoke(it: Pair<MutableList<CreateOrderPType>, MutableList<CreateOrderPType>>) {

    }
}
