/*
 * A named function object taking a pair of CreateOrderPType lists; its invoke ignores the pair and
 * does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal object AddCreateOrderPTypeListFirstLambda : (Pair<MutableList<CreateOrderPType>, MutableList<CreateOrderPType>>) -> Unit {
    override fun invoke(it: Pair<MutableList<CreateOrderPType>, MutableList<CreateOrderPType>>) {}
}
