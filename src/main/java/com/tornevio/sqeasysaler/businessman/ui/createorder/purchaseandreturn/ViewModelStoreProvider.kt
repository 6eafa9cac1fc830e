/*
 * Supplies a ViewModelStore lazily. The owner is produced again on each call, so the store belongs
 * to whichever owner the producer returns at that moment.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore
}
