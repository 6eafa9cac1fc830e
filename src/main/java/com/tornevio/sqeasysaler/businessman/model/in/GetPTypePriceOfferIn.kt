/*
 * Request with two ids, each defaulting to 0 when not supplied.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferIn(
    var ptypeId : Int = 0,
    var ktypeId : Int = 0
):CommonIn()
