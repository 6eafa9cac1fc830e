package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter. Data is null unless supplied.
 */
@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferRv(
    var data: PTypePriceOffer? = null
) : CommonRv()
