/*
 * Returns the view model store of the produced owner, so view models are scoped to whatever owner
 * the producer yields.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 新建合同的viewmodel的持有者提供
 *
 * @property ownerProducer 所有者实例
 */
class ViewModelStoreProvider(private val ownerProducer:()-> Any):()-> ViewModelStore {
    /**
     * The owner must implement ViewModelStoreOwner; any other type makes this cast throw
     * ClassCastException.
     */
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
