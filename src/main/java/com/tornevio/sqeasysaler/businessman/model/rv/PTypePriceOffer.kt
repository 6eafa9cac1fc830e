/*
 * Moshi-serializable wrapper holding a nullable list of PTypePriceOfferContent rows.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PTypePriceOffer(
    var dataList: List<PTypePriceOfferContent>? = null
)
