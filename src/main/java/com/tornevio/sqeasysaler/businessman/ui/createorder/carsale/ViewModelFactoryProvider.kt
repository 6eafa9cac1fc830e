/*
 * Chooses the ViewModel factory: the owner's default factory when the owner supplies one,
 * otherwise the fragment's own default factory.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched on every call, and a null or non-factory owner yields null here.
        val ownerFactory =
            (ownerProducer.invoke() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
