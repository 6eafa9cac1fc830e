/*
 * Holds an eTypeID, a page index and isStop, which defaults to -1 when omitted.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetKTypeByETypeIn(
    val eTypeID: Int,
    val pageIndex: Int,
    val isStop: Int = -1
) : CommonIn()
