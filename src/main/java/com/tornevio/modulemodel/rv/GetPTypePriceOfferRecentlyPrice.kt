/*
 * Wraps an optional list of recent price entries for JSON mapping through a generated Moshi
 * adapter.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferRecentlyPrice(
    var dataList: List<GetPTypePriceOfferRecentlyPriceContent>? = null,
)
