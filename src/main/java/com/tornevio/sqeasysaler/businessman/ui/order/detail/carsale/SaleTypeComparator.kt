/*
 * Sorts sale details in ascending saleType order with compareValues, which places a null saleType
 * before any non-null one.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale

import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import kotlin.comparisons.compareValues

/**
 * 按销售类型排序
 */
class SaleTypeComparator : Comparator<BillSaleDetail> {
    override fun compare(o1: BillSaleDetail, o2: BillSaleDetail): Int {
        return compareValues(o1.saleType, o2.saleType)
    }
}
