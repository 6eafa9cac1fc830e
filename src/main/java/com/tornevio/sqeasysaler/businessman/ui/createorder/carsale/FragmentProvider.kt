/*
 * Returns the same fragment it was built with on every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
