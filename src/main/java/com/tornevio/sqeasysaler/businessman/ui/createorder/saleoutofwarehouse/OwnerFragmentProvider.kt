/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
