/*
 * Holds one page of GetContractFulfillListContent items, a next-page flag and a total count; any
 * missing key becomes null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContractFulfillListData(
    val hasNextPage: Boolean? = null,
    val content: List<GetContractFulfillListContent>? = null,
    val totalElements: Int? = null
)
