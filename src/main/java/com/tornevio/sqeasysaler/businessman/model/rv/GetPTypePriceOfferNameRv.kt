/*
 * Response model whose nullable data is a PTypePriceOfferName, plus the CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferNameRv(
    var data: PTypePriceOfferName? = null
) : CommonRv()
