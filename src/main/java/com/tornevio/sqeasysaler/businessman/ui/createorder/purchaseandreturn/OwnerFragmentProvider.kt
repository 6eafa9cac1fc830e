/*
 * Returns the fragment fixed at construction every time it is called.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
