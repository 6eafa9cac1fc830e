/*
 * Pairs an integer id with a url, extending CommonIn; Moshi-serializable.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateETypeHeadIn(
    val id: Int,
    val url: String
) : CommonIn()
