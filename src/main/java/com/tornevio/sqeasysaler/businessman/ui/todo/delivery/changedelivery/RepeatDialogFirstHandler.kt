/*
 * Forwards a list of paired line items unchanged to the fragment's showRevokeRefuseDeliveryDialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import kotlin.Pair

class RepeatDialogFirstHandler(private val fragment: ChangeOrderDeliveryFragment) : (List<Pair<CreateOrderPType, CreateOrderPType>>) -> Unit{
    override fun invoke(it: List<Pair<CreateOrderPType, CreateOrderPType>>) {
        fragment.showRevokeRefuseDeliveryDialog(it)
    }
}
