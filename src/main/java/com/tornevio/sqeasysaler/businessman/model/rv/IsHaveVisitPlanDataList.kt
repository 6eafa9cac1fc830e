/*
 * Wraps an optional list of plan flags; a missing list means null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsHaveVisitPlanDataList(
    var dataList: List<IsHaveVisitPlan>? = null
)
