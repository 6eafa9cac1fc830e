/*
 * Holds a nullable list of GetReturnPTypeContent and a hasNextPage flag that defaults to false.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReturnTypeListRvContent (
    var hasNextPage:Boolean = false,
    var dataList: List<GetReturnPTypeContent>? = null
)
