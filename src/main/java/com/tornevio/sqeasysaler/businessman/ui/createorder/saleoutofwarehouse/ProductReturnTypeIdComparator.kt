/*
 * Orders ProductReturnType values by ascending id using compareValues, which also ranks null
 * before non-null.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.modulemodel.rv.ProductReturnType

class ProductReturnTypeIdComparator : Comparator<ProductReturnType> {

    override fun compare(left: ProductReturnType, right: ProductReturnType): Int {
        return compareValues(left.id, right.id)
    }

}
