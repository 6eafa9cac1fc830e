/*
 * Resolves a ViewModelStore lazily: each invoke calls ownerProducer anew and returns that owner's
 * store.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddDisplayTermFragmentViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
