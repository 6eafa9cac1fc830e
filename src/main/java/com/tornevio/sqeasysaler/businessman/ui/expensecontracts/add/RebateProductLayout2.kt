package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Maps any item at any position to the one fixed layout.
 */
class RebateProductLayout2(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
