/*
 * A named function object taking a list of CreateOrderPType pairs; its invoke does nothing with
 * the list.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal object AddCreateOrderPTypeListSecondLambda :
    (MutableList<Pair<CreateOrderPType, CreateOrderPType>>) -> Unit {
    override fun invoke(it: MutableList<Pair<CreateOrderPType, CreateOrderPType>>) {}
}
