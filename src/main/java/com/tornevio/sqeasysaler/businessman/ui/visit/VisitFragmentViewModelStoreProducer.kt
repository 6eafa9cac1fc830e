/*
 * Supplies the owner's view model store; the owner must be a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VisitFragmentViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
