/*
 * Pairs an integer id with an integer status, extending CommonIn for Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNoteInfoStateIn(
    val id: Int,
    val status: Int
) : CommonIn()
