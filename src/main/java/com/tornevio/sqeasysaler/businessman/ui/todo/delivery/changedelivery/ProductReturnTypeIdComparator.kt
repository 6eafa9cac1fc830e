/*
 * Orders ProductReturnType values by ascending id; a null argument throws NullPointerException
 * through the !! checks.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.modulemodel.rv.ProductReturnType

class ProductReturnTypeIdComparator<T> : Comparator<ProductReturnType> {
    override fun compare(o1: ProductReturnType?, o2: ProductReturnType?): Int {
        return compareValues(o1!!.id, o2!!.id)
    }
}
