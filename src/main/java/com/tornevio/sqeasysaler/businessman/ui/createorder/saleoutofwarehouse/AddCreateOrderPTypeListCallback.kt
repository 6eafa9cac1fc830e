/*
 * Callback object for a pair of product lists whose invocation does nothing, leaving both lists
 * untouched.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal object AddCreateOrderPTypeListCallback :
    (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit {

    override fun invoke(p1: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {

    }

}
