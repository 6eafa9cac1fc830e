/*
 * Gives the owner's ViewModelStore and calls ownerProducer on each call.
 */
package com.tornevio.modulecommon.select.ptype

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The cast throws if the owner is not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
