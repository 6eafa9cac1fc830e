/*
 * Each call asks the producer again and casts its result to ViewModelStoreOwner; a null or
 * non-owner result throws.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
