/*
 * Page of FulfilledDistribution entries. hasNextPage defaults to true and content defaults to
 * null.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFulfilledDistribution(
    var hasNextPage: Boolean = true,
    var content: List<FulfilledDistribution>? = null
)
