/*
 * Reads the store from the produced owner; the cast throws ClassCastException when that owner is
 * not a ViewModelStoreOwner.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ViewModelStoreProvider 获取 ViewModelStore。
class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
