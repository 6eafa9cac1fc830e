/*
 * Carries two integer counts for the current day.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayInfoData(
    var todayBillIng: Int = 0,
    var todayPatrol: Int = 0,
)
