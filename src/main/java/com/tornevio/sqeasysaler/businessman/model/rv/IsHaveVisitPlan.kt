/*
 * Holds one optional plan flag, which defaults to false when JSON omits it.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsHaveVisitPlan(
    var isPlan: Boolean? = false
)
