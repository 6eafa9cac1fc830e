/*
 * Request data carrying a required eTypeID in addition to what CommonIn holds.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTodayInfoIn(
    var eTypeID: Int,
) : CommonIn(){

}
