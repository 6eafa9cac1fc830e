/*
 * A page of FiledPhoto records with a total count and a next-page flag.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiledPhotoGroupRv(
    var content: List<FiledPhoto>? = null,
    var totalElements: Int = 0,
    var hasNextPage: Boolean = false)
