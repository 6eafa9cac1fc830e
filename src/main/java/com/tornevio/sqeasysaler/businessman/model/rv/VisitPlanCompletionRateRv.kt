/*
 * A page of visit-plan completion rows with totals; Moshi reads it through
 * VisitPlanCompletionRateRvJsonAdapter, and absent fields fall back to these defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VisitPlanCompletionRateRv(
    var totalCount: BigDecimal = BigDecimal.ZERO,
    var completedCount: BigDecimal = BigDecimal.ZERO,
    var unCompletedCount: BigDecimal = BigDecimal.ZERO,

    var content: List<VisitPlanCompletionRate>? = null,
    var hasNextPage: Boolean = true,
)
