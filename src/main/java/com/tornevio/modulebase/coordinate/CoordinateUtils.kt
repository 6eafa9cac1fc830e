package com.tornevio.modulebase.coordinate

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Conversions between the map coordinate systems the app meets: GCJ-02 (AMap) and BD-09 (Baidu).
 */
object CoordinateUtils {

    private const val X_PI = PI * 3000.0 / 180.0

    /**
     * GCJ-02 to BD-09, returned as [latitude, longitude].
     */
    @JvmStatic
    fun gcj02ToBd09(lat: Double, lng: Double): DoubleArray {
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        val bdLng = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006
        return doubleArrayOf(bdLat, bdLng)
    }
}
