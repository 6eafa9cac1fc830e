/*
 * Bill ID and type are required; the red reason defaults to empty.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedOrderIn(
    var billId: Int,
    var billType: Int,
    var redReason :String = ""
)  : CommonIn()
