/*
 * Supplies the given fragment itself as the view model owner.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import androidx.fragment.app.Fragment

class VisitFragmentViewModelOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
