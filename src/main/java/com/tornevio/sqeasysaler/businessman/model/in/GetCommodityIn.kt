/*
 * Holds two strings, two Int lists and two Ints on top of CommonIn, for Moshi JSON conversion.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCommodityIn(
    var fillterName: String,
    var brandID: List<Int>,
    var classifyID: Int,
    var labelIds: List<Int>,
    var parCode: String,
    var pageIndex: Int
): CommonIn()
