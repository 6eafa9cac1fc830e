/*
 * Orders BasePTypeUnitList entries by unitID descending, by swapping the arguments to
 * compareValues.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

/*库存排序*/
class CreateOrderPTypeStockQtyComparator<T> : Comparator<BasePTypeUnitList> {
    override fun compare(a: BasePTypeUnitList, b: BasePTypeUnitList): Int {
        return compareValues(b.unitID, a.unitID)
    }
}
