/*
 * Holds a callback over a pair of product lists that does nothing when invoked.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

internal val AddCreateOrderPTypeListCallback: (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit =
    {}
