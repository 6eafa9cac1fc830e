/*
 * Holds one page of WaitLoading results; hasNextPage defaults to true when missing.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitLoadingRv(
        var hasNextPage: Boolean =true,
        var content: List<WaitLoading>? = null,
)
