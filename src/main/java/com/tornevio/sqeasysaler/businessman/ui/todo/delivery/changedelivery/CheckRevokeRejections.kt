/*
 * Splits picked products by uniqueId. One that matches a refused-with-delivery entry of
 * model.createOrderPTypeList is paired as (existing, picked) in revokeRejections; every other one
 * goes into addToList.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

fun checkRevokeRejections(
    pList: MutableList<CreateOrderPType>,
    model: ChangeOrderDeliveryViewModel,
    addToList: MutableList<CreateOrderPType>,
    revokeRejections: MutableList<Pair<CreateOrderPType, CreateOrderPType>>
) {
    pList.forEach { item ->
        model.createOrderPTypeList.firstOrNull { it.uniqueId == item.uniqueId && it.refuseWithDelivery }
            ?.let { delivery ->
                revokeRejections.add(Pair(delivery, item))
            } ?: addToList.add(item)
    }
}
