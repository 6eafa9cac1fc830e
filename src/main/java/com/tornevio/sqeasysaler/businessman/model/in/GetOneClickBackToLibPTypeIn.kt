/*
 * Moshi request whose Int ID and two String fields all have defaults, allowing construction with
 * no arguments.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOneClickBackToLibPTypeIn (
    var outKTypeID: Int = 0,
    var startDate: String = "",
    var endDate: String = "",
) : CommonIn()
