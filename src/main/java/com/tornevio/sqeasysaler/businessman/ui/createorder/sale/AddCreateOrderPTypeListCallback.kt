/*
 * Empty callback over a pair of CreateOrderPType lists; invoking it does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal val AddCreateOrderPTypeListCallback: (value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit = {
}
