/*
 * Holds one customer check-in for a patrol plan: time, address, coordinates, distance, summary and
 * photo url. It is serialized through an adapter that Moshi generates.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCheckin(
    var customerID: Int,
    var liableID: Int,
    var patrolPlanID: Int,
    var checkInTime: String,
    var checkInAddress: String,
    var checkInLat: Double,
    var checkInLong: Double,
    var checkInDistance: Int,
    var summary: String,
    var isRepeat: Int = 0,
    var patrolPlanRepeatActionID: Int = 0,
    var patrolPlanFlowID: Int = 0,
    var url: String,
    var commonPhotoType: Int = IMAGE_TYPE_SIGN,
    var checkInType: Int = IMAGE_TYPE_ATTENDANCE
) {
    /**
     * Photo type codes. By default, commonPhotoType is 3 (sign) and checkInType is 0 (attendance).
     */
    companion object {
        const val IMAGE_TYPE_ATTENDANCE = 0
        const val IMAGE_TYPE_DISPLAY = 1
        const val IMAGE_TYPE_COMPETITIVE = 2
        const val IMAGE_TYPE_SIGN = 3
        const val IMAGE_TYPE_VISIT = 4
    }
}
