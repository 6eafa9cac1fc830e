/*
 * Wraps one fragment as a producer that returns that same fragment on every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
