/*
 * Carries one page of WaitVisitByPlan entries plus a count and a next-page flag; missing values
 * default to 0, true and null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitVisitByPlanRv(
    //查询到的总的客户数
    var count: Int? = 0,
    var hasNextPage: Boolean? = true,
    var content: List<WaitVisitByPlan>? = null

)
