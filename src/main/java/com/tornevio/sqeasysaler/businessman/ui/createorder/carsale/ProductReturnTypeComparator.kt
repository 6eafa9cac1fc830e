/*
 * Orders ProductReturnType values by ascending id, comparing them with Kotlin's compareValues.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.modulemodel.rv.ProductReturnType

class ProductReturnTypeComparator : Comparator<ProductReturnType> {
    override fun compare(left: ProductReturnType, right: ProductReturnType): Int {
        return compareValues(left.id, right.id)
    }
}
