/*
 * Supplies the ViewModel factory and prefers the owner's default factory.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

// ViewModelFactoryProvider 获取默认的 ViewModel Factory。
class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced again on each call; if it does not implement
        // HasDefaultViewModelProviderFactory, the fragment's default factory is used instead.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
