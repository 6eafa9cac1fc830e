/*
 * Holds a customer name and a total; totalMoney defaults to BigDecimal.ZERO when it is omitted.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Remind (
    val customerName: String?,
    val totalMoney: BigDecimal = BigDecimal.ZERO
)
