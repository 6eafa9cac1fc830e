/*
 * Wraps a fragment in a () -> Fragment producer that returns the same instance every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import androidx.fragment.app.Fragment

/**
 * fragment实例提供者
 *
 * @property fragment 当前构建的碎片的实例
 */
class FragmentOwnerProducer(private val fragment:Fragment):()->Fragment {
    override fun invoke(): Fragment = fragment
}
