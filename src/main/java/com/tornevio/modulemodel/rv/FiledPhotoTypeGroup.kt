/*
 * Holds an optional mutable list of FiledPhotoType, serialized with a Moshi-generated adapter.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiledPhotoTypeGroup(
    var dataList: MutableList<FiledPhotoType>? = null
)
