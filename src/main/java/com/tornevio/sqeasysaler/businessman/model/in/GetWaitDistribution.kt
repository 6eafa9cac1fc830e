/*
 * Moshi-generated model for one page of WaitDistribution items; hasNextPage defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitDistribution(
    var hasNextPage: Boolean = true,
    var content: List<WaitDistribution>? = null
)
