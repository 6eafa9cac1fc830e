/*
 * Carries one page of detail rows and a flag for whether another page follows.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReceivedMoneyDetailListData(
    var content: List<GetReceivedMoneyDetailListContent>? = null,
    var hasNextPage:Boolean=false
)
