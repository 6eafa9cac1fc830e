/*
 * Wraps an optional WaitVisitByPlanRv as data, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitVisitByPlanRv(
    var data: WaitVisitByPlanRv? = null
) : CommonRv()
