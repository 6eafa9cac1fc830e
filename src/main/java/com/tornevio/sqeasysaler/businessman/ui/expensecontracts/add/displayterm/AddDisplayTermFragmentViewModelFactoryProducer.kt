/*
 * Supplies a ViewModelProvider.Factory lazily. Each invoke calls ownerProducer and uses that
 * owner's default factory when it has one, else falls back to the default factory of
 * thisViewModels.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AddDisplayTermFragmentViewModelFactoryProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val thisViewModels:Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val peek = ownerProducer()
        // Only owners that implement HasDefaultViewModelProviderFactory expose a default factory,
        // so any other owner needs the fallback.
        return if (peek is HasDefaultViewModelProviderFactory) {
            peek.defaultViewModelProviderFactory
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
