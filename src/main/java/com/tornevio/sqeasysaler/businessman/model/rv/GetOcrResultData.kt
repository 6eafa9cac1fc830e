/*
 * Moshi-mapped holder for a tableHeadTail string, tableRes rows of string-to-string maps, an Int
 * size and a title.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOcrResultData(
    var tableHeadTail: String? = null,
    var tableRes: List<Map<String, String>>? = null,

    var size: Int = 0,
    var title: String? = null
)
