/*
 * Holds one page of VisitCoverageRate entries with two customer counts and a further-page flag,
 * all defaulted.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VisitCoverageRateRv(
        var patrolCustomerCount: BigDecimal = BigDecimal.ZERO,
        var totalCustomerCount: BigDecimal = BigDecimal.ZERO,
        var content: List<VisitCoverageRate>? = null,
        var hasNextPage: Boolean = true
)
