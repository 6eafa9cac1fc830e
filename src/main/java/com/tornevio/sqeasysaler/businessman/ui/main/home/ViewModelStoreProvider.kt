/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, resolving the owner anew on
 * every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
