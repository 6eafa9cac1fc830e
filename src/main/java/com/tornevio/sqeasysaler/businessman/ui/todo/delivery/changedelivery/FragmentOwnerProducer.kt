/*
 * Producer that returns the same fragment it was built with on every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
