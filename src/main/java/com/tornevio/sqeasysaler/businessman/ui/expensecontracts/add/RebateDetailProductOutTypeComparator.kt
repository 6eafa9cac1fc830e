package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.tornevio.modulemodel.rv.RebateDetailProduct

/**
 * Desc: 返利明细的商品按出库方式排序器
 */
class RebateDetailProductOutTypeComparator : Comparator<RebateDetailProduct> {
    /**
     * Sorts ascending by outType; compareValues places a null outType before any non-null one.
     */
    override fun compare(p0: RebateDetailProduct, p1: RebateDetailProduct): Int {
        return compareValues(p0.outType, p1.outType)
    }
}
