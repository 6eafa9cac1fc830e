/*
 * Pairs a count with an ID.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToDo(
    var number: Int = 0,
    var id: Int = 0,
)
