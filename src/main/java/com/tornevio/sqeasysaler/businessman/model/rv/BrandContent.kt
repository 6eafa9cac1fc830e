/*
 * One page of Brand entries, plus a flag saying whether more pages follow.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandContent(
    var hasNextPage:Boolean = true,
    var content:List<Brand>? = null
)
