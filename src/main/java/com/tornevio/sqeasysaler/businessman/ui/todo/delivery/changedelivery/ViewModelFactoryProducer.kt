/*
 * Chooses the ViewModel factory: the owner is fetched from ownerProducer on each call, and its
 * default factory is used if it offers one, otherwise the fragment's own.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val ownerProducer: () -> ViewModelStoreOwner, private val fragment: Fragment):  () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerProducer()
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
