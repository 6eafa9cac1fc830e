/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, asking the producer anew on
 * every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
