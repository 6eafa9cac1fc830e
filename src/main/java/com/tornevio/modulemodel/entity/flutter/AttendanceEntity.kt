/*
 * Holds target and current coordinates, each defaulting to 0.0 when omitted.
 */
package com.tornevio.modulemodel.entity.flutter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceEntity(
    val targetLatitude: Double = 0.0,
    val targetLongitude: Double = 0.0,
    val currentLatitude: Double = 0.0,
    val currentLongitude: Double = 0.0
)
