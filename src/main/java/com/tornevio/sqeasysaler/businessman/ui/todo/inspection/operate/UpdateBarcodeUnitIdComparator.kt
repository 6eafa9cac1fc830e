/*
 * Orders unit entries by ascending unitID; compareValues places any null unitID ahead of non-null
 * values.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList

/**
 * 改变条码排序
 */
internal  class UpdateBarcodeUnitIdComparator<T> : Comparator<BasePTypeUnitList> {

    override fun compare(o1: BasePTypeUnitList,  o2: BasePTypeUnitList):Int {
        return compareValues(o1.unitID ,o2.unitID )
    }
}
