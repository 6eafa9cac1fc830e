/*
 * Moshi-serializable request carrying paging fields and a status, plus whatever CommonIn holds.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetNoteInfoAllIn(
    val pageIndex: Int,
    val pageSize: Int,
    val status: Int
) : CommonIn() {

}
