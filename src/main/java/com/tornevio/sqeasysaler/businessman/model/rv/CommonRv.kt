/*
 * Open response base with an optional message and a status flag that is false by default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CommonRv(
    var message: String?    = null,
    var status: Boolean = false
)
