/*
 * Wraps an existing fragment in a producer that always returns that same instance.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import androidx.fragment.app.Fragment

typealias FragmentOwnerProducer=()-> Fragment
inline fun FragmentOwnerProducer(fragment:Fragment):FragmentOwnerProducer{

    return {fragment}
}
