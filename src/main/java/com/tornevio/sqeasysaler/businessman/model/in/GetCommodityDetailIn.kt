/*
 * Data class holding one Int id on top of CommonIn, for Moshi JSON conversion.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCommodityDetailIn(
    var id: Int
): CommonIn()
