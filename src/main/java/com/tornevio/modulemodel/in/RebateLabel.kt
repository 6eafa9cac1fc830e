/*
 * Pairs two required Int values, serialized by Moshi through RebateLabelJsonAdapter.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateLabel(
    val type: Int,
    val outID: Int,
)
