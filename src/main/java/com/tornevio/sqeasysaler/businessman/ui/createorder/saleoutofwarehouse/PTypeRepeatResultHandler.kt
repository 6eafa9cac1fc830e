/*
 * Passes a pair of product-row lists straight to the fragment's repeat dialog, adding no logic of
 * its own.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal class PTypeRepeatResultHandler(private val fragment: CreateSaleOutOfWarehouseOrderFragment) :
    (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit {
    override fun invoke(pType: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        fragment.showPTypeRepeatDialog(pType)
    }
}
