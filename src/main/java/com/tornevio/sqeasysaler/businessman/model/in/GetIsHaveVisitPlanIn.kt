/*
 * Holds a type code and two date strings, serialized by a generated Moshi adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetIsHaveVisitPlanIn(
    var type: Int,
    var beginDate: String,
    var endDate: String
) : CommonIn()
