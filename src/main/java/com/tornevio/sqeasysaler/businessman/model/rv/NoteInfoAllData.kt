/*
 * Holds a nullable list of NoteInfoContent, a hasNextPage flag and a totalElements count.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteInfoAllData(
    val content: List<NoteInfoContent>?,
    val hasNextPage: Boolean,
    val totalElements: Int
)
