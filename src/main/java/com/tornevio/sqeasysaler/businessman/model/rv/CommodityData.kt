/*
 * Pairs a Boolean flag with a nullable mutable list of Commodity for Moshi JSON conversion.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommodityData(
        var hasNextPage: Boolean = false,
        var content: MutableList<Commodity>? = null
)
