/*
 * Builds a producer that chooses, on each call, the factory for view models kept by another owner.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

typealias ViewModelFactoryProducer=()->ViewModelProvider.Factory
inline fun ViewModelFactoryProducer(crossinline ownerProducer:()-> ViewModelStoreOwner,fragment: Fragment):ViewModelFactoryProducer{
    return {

        val storeOwner = ownerProducer()
        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls back to
        // the fragment's default factory.
        val defaultViewModelProviderFactory = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

    }
}
