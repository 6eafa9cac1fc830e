package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * The stored pictures (keys or addresses) to delete from the picture server.
 */
@JsonClass(generateAdapter = true)
data class ImageDeleteIn(
    var imageList: List<String>
) : CommonIn()
