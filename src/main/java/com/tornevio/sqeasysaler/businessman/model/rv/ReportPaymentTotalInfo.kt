/*
 * Holds the four payment amounts of a report, each defaulting to zero so an empty instance reports
 * nothing paid or owed.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReportPaymentTotalInfo(
        var advancePayTotal: BigDecimal = BigDecimal.ZERO,
        var beforePayableBalance: BigDecimal = BigDecimal.ZERO,
        var endPayableBalance: BigDecimal = BigDecimal.ZERO,
        var payableTotal: BigDecimal = BigDecimal.ZERO
)
