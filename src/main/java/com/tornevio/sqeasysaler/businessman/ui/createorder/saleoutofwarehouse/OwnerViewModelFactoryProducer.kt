package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the owner's default [ViewModelProvider.Factory], falling back to the
 * fragment's default factory when the owner has none.
 *
 * @param ownerProducer returns the owner whose default factory is preferred
 * @param fragment fragment whose default factory is the fallback
 */
class OwnerViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved on each call. An owner without HasDefaultViewModelProviderFactory, or
     * null, falls back to the fragment's default factory instead of throwing.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
}
