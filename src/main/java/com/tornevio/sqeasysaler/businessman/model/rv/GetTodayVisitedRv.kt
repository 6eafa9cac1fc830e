/*
 * Holds an optional GetTodayVisited under data, null by default, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTodayVisitedRv(
    var data: GetTodayVisited? = null
) : CommonRv()
