package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter. Data is null unless supplied.
 * Only data is a constructor property, so the data-class equals and hashCode ignore the inherited
 * message and status.
 */
@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferRv(
    var data: PTypePriceOffer? = null
) : CommonRv()
