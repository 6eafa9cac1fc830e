/*
 * Paged filter request for Moshi; pageSize becomes 20 when JSON omits it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandIn(
    var fillterName: String, val pageIndex: Int, val pageSize: Int = 20
) :
    CommonIn()
