/*
 * Holds a response's status flag and optional message, serialized through Moshi.
 */
package com.tornevio.modulemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CommonRv(
    var message: String? = null,
    var status:Boolean = false
)
