/*
 * Returns the exact Fragment instance it was built with, on every call.
 */
package com.tornevio.modulecommon.select.ptype

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
