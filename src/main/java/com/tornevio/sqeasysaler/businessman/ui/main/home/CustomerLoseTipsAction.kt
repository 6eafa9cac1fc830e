/*
 * Opens LostCustomerFragment when invoked and passes the home view model's customerLosePeriod as
 * the date of a SelectCustomerTypeEntity.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.lost.LostCustomerFragment

internal class CustomerLoseTipsAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.startFragment(
            LostCustomerFragment::class.java, SelectCustomerTypeEntity(
                date = homeFragment.viewModel.customerLosePeriod
            )
        )
    }
}
