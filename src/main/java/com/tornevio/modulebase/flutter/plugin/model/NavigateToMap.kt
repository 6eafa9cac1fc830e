/*
 * A JSON model for a map destination; missing coordinates default to 0.0 and a missing type to
 * GAODE_TYPE.
 */
package com.tornevio.modulebase.flutter.plugin.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigateToMap constructor(
    val poiName: String?,
    val address: String?,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val type: Int = GAODE_TYPE
) {
    companion object {
        const val GAODE_TYPE = 0
    }
}
