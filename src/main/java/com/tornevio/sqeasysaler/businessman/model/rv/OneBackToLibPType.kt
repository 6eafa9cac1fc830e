/*
 * Holds one line of ids, quantity, cost price and total, unit id, name and rate, and a chosen base
 * PType; every field is mutable and defaults to zero or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OneBackToLibPType(
    var pTypeID: Int = 0,
    var kTypeID: Int =0,
    var qty: BigDecimal= BigDecimal.ZERO, // 退货数量
    var costPrice: BigDecimal= BigDecimal.ZERO,
    var costTotal: BigDecimal= BigDecimal.ZERO,
    var unitID: Int =0,
    var unitName: String? = null,
    var unitRate: BigDecimal= BigDecimal.ZERO,
    var selectBasePtype: PType? = null
)
