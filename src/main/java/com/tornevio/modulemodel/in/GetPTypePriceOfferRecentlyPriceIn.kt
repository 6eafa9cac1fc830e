/*
 * Request body with ptypeId, bTypeID and billType, each defaulting to 0, plus the inherited
 * CommonIn fields.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferRecentlyPriceIn(
        var ptypeId: Int = 0,
        var bTypeID: Int = 0,
        var billType: Int = 0) : CommonIn()
