/*
 * Moshi-serializable holder for an optional list of CityData entries.
 */
package com.tornevio.modulecomponent.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectCityEntity(
    var data: List<CityData>? = null
)
