/*
 * Supplies the view model factory: the owner's default factory if the owner provides one,
 * otherwise the given fragment's default factory.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class VisitFragmentViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced again on every call rather than cached.
        val ownerProducer = ownerProducer()
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
