/*
 * Data class with two Int fields, each 0 when omitted.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateDetailLabel (
    val type: Int = 0,
    val outID: Int = 0
)
