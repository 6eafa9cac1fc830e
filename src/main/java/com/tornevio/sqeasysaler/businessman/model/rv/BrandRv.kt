package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Moshi uses BrandRvJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class BrandRv (
        var data:BrandContent? = null
) :CommonRv()
