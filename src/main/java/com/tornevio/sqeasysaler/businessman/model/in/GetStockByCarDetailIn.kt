/*
 * Data model with three integers defaulting to 0, 0 and 1, plus CommonIn's members.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStockByCarDetailIn(
    var ptypeId: Int = 0,
    var ktypeId: Int = 0,
    var pageIndex: Int = 1
) : CommonIn()
