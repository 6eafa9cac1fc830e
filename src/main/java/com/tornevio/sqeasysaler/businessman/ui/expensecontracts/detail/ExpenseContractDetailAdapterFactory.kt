/*
 * Returns a new ExpenseContractAdapter on each invoke, so no two callers share one adapter
 * instance.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter

internal object ExpenseContractDetailAdapterFactory : () -> ExpenseContractAdapter {

    override fun invoke(): ExpenseContractAdapter = ExpenseContractAdapter()
}
