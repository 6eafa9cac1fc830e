/*
 * Holds a nullable list of GetGoodsClassify and a nullable hasNextPage flag that defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ETypeRv(
    var hasNextPage: Boolean? = true,
    var content: List<GetGoodsClassify>? = null
)
