/*
 * Wraps an optional PTypePriceOfferRv in data on top of CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferRv(
    var data: PTypePriceOfferRv? = null
) : CommonRv()
