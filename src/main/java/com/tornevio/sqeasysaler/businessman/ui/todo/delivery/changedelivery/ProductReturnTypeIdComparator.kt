package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import com.tornevio.modulemodel.rv.ProductReturnType

class ProductReturnTypeIdComparator<T> : Comparator<ProductReturnType> {
    override fun compare(p0: ProductReturnType?, p1: ProductReturnType?): Int {
        // Orders by id ascending; a null argument throws NullPointerException.
        return compareValues(p0!!.id, p1!!.id)
    }
}
