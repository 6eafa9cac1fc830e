/*
 * Input payload pairing an optional SysNoteInfo with an optional list of NoteInfoEtype, serialized
 * by Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoEtype
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateNoteInfoIn(
        val sysNoteInfo: SysNoteInfo?,
        val etype: List<NoteInfoEtype>?

): CommonIn()
