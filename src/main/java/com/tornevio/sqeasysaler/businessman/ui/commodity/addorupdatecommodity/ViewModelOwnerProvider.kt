/*
 * Always returns the fragment it was built with, which makes that fragment the ViewModel's owner.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import androidx.fragment.app.Fragment

// ViewModelOwnerProvider 返回拥有 ViewModel 的 Fragment。
class ViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
