package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner returned by [ownerProducer].
 *
 * @param ownerProducer returns the [ViewModelStoreOwner] whose store is used
 */
class OwnerViewModelStoreProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    /**
     * The owner must implement ViewModelStoreOwner; any other value makes this cast throw. The
     * owner is fetched again on every call.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
