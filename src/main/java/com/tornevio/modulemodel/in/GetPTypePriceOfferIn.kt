/*
 * Request body holding a ptypeId and a ktypeId, both defaulting to 0, plus the fields it inherits
 * from CommonIn.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferIn(
        var ptypeId: Int = 0,
        var ktypeId: Int = 0) : CommonIn()
