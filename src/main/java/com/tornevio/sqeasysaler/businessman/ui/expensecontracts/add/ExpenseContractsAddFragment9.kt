package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Returns the same layout for every item and position, ignoring both arguments.
 */
class ExpenseContractsAddFragment9(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
