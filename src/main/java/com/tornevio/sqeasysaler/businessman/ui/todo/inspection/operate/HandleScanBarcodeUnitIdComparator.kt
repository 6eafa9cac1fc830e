/*
 * Sorts unit entries by unitID in ascending order; compareValues puts any null unitID before
 * non-null ones.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList

/**
 * 扫码之后排序
 */
internal  class HandleScanBarcodeUnitIdComparator<T> : Comparator<BasePTypeUnitList> {

    override fun compare(o1: BasePTypeUnitList, o2: BasePTypeUnitList): Int {
        return compareValues(o1.unitID ,o2.unitID )

    }
}
