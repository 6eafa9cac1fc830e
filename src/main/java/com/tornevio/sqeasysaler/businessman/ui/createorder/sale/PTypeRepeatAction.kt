/*
 * Passes a pair of order-line lists unchanged to the fragment's repeat dialog; the action keeps no
 * state and does no checking.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal class PTypeRepeatAction(private val fragment: CreateSalesOrderFragment) : (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit {
    override fun invoke(pType: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        fragment.showPTypeRepeatDialog(pType)
    }
}
