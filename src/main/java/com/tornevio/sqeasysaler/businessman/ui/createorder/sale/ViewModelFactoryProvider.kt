package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // Uses the owner's default factory when it has one; otherwise, a null owner included,
        // falls back to the fragment's default factory.
        val factory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
