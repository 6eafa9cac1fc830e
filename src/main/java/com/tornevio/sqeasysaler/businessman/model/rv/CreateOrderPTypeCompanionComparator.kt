/*
 * Comparator over LabelGroupItem that reduces each item to whether its type equals 2 and compares
 * those flags.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.LabelGroupItem

/* Items of type 2 are ordered first */
class CreateOrderPTypeCompanionComparator<T> : Comparator<LabelGroupItem> {
    override fun compare(a: LabelGroupItem, b: LabelGroupItem): Int {
        val aVal = a.type == 2
        val bVal = b.type == 2
        // The arguments are swapped because compareValues puts false before true. Items with equal
        // flags return 0.
        return compareValues(bVal, aVal)
    }
}
