/*
 * Holds an optional list of PTypePriceOfferNameContent entries for JSON binding.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PTypePriceOfferName(
    var dataList: List<PTypePriceOfferNameContent>? = null
)
