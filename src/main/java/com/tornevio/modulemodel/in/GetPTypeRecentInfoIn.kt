/*
 * A data class whose pTypeID and bTypeID both default to 0; it extends CommonIn.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypeRecentInfoIn(
    var pTypeID:Int=0,
    var bTypeID:Int=0): CommonIn()
