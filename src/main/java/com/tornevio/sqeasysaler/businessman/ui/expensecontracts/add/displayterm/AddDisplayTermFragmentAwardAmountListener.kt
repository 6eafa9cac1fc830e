/*
 * Stores a newly entered award amount on the fragment's view model, except zero, which is rejected
 * with a toast.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import com.tornevio.modulebase.toast.ToastUtils
import java.math.BigDecimal

internal class AddDisplayTermFragmentAwardAmountListener(private val fragment: AddDisplayTermFragment) : Function2<BigDecimal, Int, Unit> {
        override operator fun invoke(value: BigDecimal, id: Int) {
            // compareTo ignores scale, so 0.00 is rejected as well as 0.
            if (value.compareTo(BigDecimal.ZERO) == 0) {
                ToastUtils.show("金额不能为 0")
                return
            }
            fragment.viewModel.awardAmount = value
        }
    }
