/*
 * Orders ProductReturnType values by ascending id; compareValues places a null id before any
 * non-null one.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulemodel.rv.ProductReturnType

internal class ProductReturnTypeIdComparator<T> : Comparator<ProductReturnType> {
    override fun compare(left: ProductReturnType, right: ProductReturnType): Int = compareValues(left.id, right.id)
}
