/*
 * Moshi-mapped summary with a date range, a type id and five BigDecimal amounts; constructor
 * defaults are zero for the amounts and the id, and null for the dates.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AddSubmitBillIndex(
        var beginDate: String? = null,
        var billTotal: BigDecimal = BigDecimal.ZERO,
        var eTypeID: Int = 0,
        var endDate: String? = null,
        var expenseTotal: BigDecimal = BigDecimal.ZERO,
        var refundTotal: BigDecimal = BigDecimal.ZERO,
        var total: BigDecimal = BigDecimal.ZERO,
        var uncollectedTotal: BigDecimal = BigDecimal.ZERO
)
