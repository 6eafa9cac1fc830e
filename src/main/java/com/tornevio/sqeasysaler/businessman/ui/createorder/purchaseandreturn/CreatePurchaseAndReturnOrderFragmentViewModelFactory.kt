/*
 * Builds a ViewModelProvider.Factory on demand. It casts the owner producer's result to
 * HasDefaultViewModelProviderFactory and uses that default factory. If the owner is null or not
 * such a provider, it falls back to the fragment's own default factory.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class CreatePurchaseAndReturnOrderFragmentViewModelFactory(
    private val ownerProducer: () -> Any?,
    private val fragment:Fragment) : () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer()as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:fragment.defaultViewModelProviderFactory
    }

}
