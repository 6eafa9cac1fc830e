/*
 * Returns the ViewModelStore of whichever owner the producer yields, asking the producer again on
 * each call.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
