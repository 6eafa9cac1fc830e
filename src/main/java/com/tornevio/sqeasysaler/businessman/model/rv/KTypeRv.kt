package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * One page of warehouses, in the same shape as [ETypeRv]. An absent hasNextPage reads as null,
 * which callers take as the last page.
 */
@JsonClass(generateAdapter = true)
data class KTypeRv(
    var hasNextPage: Boolean? = null,
    var content: List<GetGoodsClassify>? = null
)
