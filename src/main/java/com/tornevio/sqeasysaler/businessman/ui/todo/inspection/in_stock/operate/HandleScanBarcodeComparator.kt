/*
 * Orders BasePtypeUnitListL entries by ascending unitID, through compareValues.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate

import com.tornevio.sqeasysaler.businessman.model.rv.BasePtypeUnitListL

class HandleScanBarcodeComparator<T> : Comparator<BasePtypeUnitListL> {
    override fun compare(o1: BasePtypeUnitListL, o2: BasePtypeUnitListL): Int =
        compareValues(o1.unitID, o2.unitID)
}
