/*
 * Generic pair of nullable values, both defaulting to null, Moshi-serializable.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Field< A, B>(
    var first: A?=null,
    var second: B?=null
)
