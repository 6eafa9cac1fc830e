/*
 * Response model whose nullable data payload must be passed in, with inherited message and status.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetNoteInfoAllRv(
    val data: NoteInfoAllData?
):CommonRv()
