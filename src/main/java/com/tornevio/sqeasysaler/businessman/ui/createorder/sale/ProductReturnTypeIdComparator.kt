package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulemodel.rv.ProductReturnType

/**
 * Orders return types by id, ascending; equal ids compare as 0.
 */
internal class ProductReturnTypeIdComparator<T> : Comparator<ProductReturnType> {
    override fun compare(o: ProductReturnType, o1: ProductReturnType): Int = compareValues(o.id, o1.id)
}
