/*
 * Plain data class of IDs, quantities, costs and unit names, with a Moshi-generated JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * All parameters have defaults, which the adapter uses for absent JSON keys; availableQty alone is
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class GoodsStock(
    var id:Int? = 0,
    var pTypeID:Int? = 0,
    var kTypeID:Int? = 0,
    var qty:BigDecimal? = null,
    var costTotal:BigDecimal? = null,
    var costPrice:BigDecimal? = null,
    var availableAssistUnitName:String? = null,
    var assistUnitName:String? = null,
    var ktypeName:String? = null,
    var availableQty:BigDecimal = BigDecimal.ZERO,
    var ptypeUnitName:String? = null
)
