/*
 * Pairs a list of GoodsInfo entries with a hasNextPage flag, using a Moshi-generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsStocks(
    var hasNextPage: Boolean = false,
    var content: MutableList<GoodsInfo>? = null
)
