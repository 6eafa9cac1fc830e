/*
 * Holds two nullable strings and four integers, defaulting to null and zero, for JSON conversion.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReturnPTypeContent(
    var kTypeName : String? = null,
    var name : String? = null,
    var kTypeID : Int = 0,
    var isStop : Int = 0,
    var isFixed : Int = 0,
    var id : Int = 0,

)
