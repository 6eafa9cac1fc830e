/*
 * Holds one page of visit-count ranking: top10 and content lists, patrol customer totals and
 * averages that default to zero, and hasNextPage, which defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VisitCountRankRv(
    var top10: MutableList<ETypeVisitCount>? = null,
    var content: MutableList<ETypeVisitCount>? = null,
    var totalPatrolCustomerCount: BigDecimal = BigDecimal.ZERO,
    var avgPatrolCustomerCount: BigDecimal = BigDecimal.ZERO,
    var hasNextPage: Boolean = true
)
