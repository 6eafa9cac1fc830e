/*
 * Passes the chosen start and end of the implementation period to the fragment's view model;
 * either date may be null and is forwarded unchanged.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import org.joda.time.LocalDate

/**
 * 实施期限的选择
 *
 * @property fragment 当前操作合同的碎片
 */
class PeriodSelectCallback(private val fragment: ExpenseContractsAddFragment):(LocalDate?,LocalDate?)->Unit {
    override fun invoke(start: LocalDate?, end: LocalDate?) {
        fragment.viewModel.setImplementationPeriod(start,end)
    }
}
