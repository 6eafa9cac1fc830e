/*
 * Turns an owner producer into a producer of that owner's view model store.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

typealias ViewModelStoreProducer=()-> ViewModelStore
inline fun ViewModelStoreProducer(crossinline ownerProducer: () -> ViewModelStoreOwner):ViewModelStoreProducer{

    // The owner is looked up on each call, not when the producer is built.
    return {ownerProducer().viewModelStore}
}
