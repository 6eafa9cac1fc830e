/*
 * Holds a titled entry wrapping an optional CreateOrderPType, with a default for every property,
 * serialized by Moshi and by Java serialization.
 */
package com.tornevio.sqeasysaler.businessman.model

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SaleOrderPType(
    var title: String = "",
    var size: Int = 0,
    var isFirstItem: Boolean = false,
    var data: CreateOrderPType? = null,
    /**数据权限——拒绝直发*/
    var refuseWithDelivery: Boolean = false
) : Serializable {
    companion object {
        /**
         * Version id checked by Java deserialization against stored streams.
         */
        private const val serialVersionUID = 1L
    }
}
