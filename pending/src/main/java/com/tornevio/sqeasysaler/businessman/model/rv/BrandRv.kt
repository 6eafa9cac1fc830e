package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Moshi uses BrandRvJsonAdapter for this class. Here data overrides the CommonRv property.
 */
@JsonClass(generateAdapter = true)
data class BrandRv (
        override var data:BrandContent? = null
) :CommonRv()
