/*
 * A city tree where each node may hold child CityData nodes.
 */
package com.tornevio.modulecomponent.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityData (
        var id : Int = 0,
        var name : String? = null,
        var list : List<CityData>? = null
)
