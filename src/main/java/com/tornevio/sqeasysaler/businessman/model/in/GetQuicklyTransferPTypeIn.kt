/*
 * Request model in which every field has a default, so Moshi can build it even from an empty JSON
 * object.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter  = true)
data class GetQuicklyTransferPTypeIn(
    var type: Int = 0,
    var inKTypeID: Int = 0,
    var outKTypeID: Int = 0,
    var startDate: String = "",
    var endDate: String = "",
    var isLastTime: Int = 0
): CommonIn()
