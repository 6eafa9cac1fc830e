/*
 * Carries a count, a next-page flag and a list of VisitPlan, each optional.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitPlanData(
        var count : Int? = 0 ,
        var hasNextPage : Boolean? = true,
        var content : List<VisitPlan>? = null
        ) {
}
