/*
 * Request data holding an id and a page index, alongside the CommonIn properties.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGoodsStockIn(
    var id: Int,
    val pageIndex: Int
) : CommonIn()
