/*
 * Sorts rebate detail products by their outType value.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.tornevio.modulemodel.rv.RebateDetailProduct

/**
 * Desc: 返利明细的商品按出库方式排序器
 */
class RebateDetailProductOutTypeComparator : Comparator<RebateDetailProduct> {
    override fun compare(first: RebateDetailProduct, second: RebateDetailProduct): Int {
        // The stdlib compareValues puts null before any non-null value.
        return compareValues(first.outType, second.outType)
    }
}
