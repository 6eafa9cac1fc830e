/*
 * Response wrapper holding an optional TodayOverView, with a Moshi-generated JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayOverviewRv(var data: TodayOverView? = null) : CommonRv()
