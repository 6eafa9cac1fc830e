/*
 * Picks the ViewModel factory on demand. It uses the owner's default factory when the owner has
 * one and otherwise falls back to the fragment's default factory.
 */
package com.tornevio.modulecommon.select.ptype

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs again on each call, so the owner is resolved lazily.
        return ownerProducer().let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
