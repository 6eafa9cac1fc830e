/*
 * Response carrying optional TodayInfoData in data, plus CommonRv's message and status.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTodayInfoRv(
    var data: TodayInfoData? = null
) : CommonRv()
