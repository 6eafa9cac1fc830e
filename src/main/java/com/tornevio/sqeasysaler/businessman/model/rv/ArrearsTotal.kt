/*
 * Holds a required customerNumber and two amounts, arrearsTotal and yrTotal, each defaulting to
 * zero.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ArrearsTotal(
    var customerNumber: Int,
    var arrearsTotal: BigDecimal = BigDecimal.ZERO,
    var yrTotal: BigDecimal = BigDecimal.ZERO
) {
}
