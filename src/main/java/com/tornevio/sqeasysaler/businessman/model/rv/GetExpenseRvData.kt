/*
 * Page of expense records; content may be absent, and hasNextPage defaults to false.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseRvData(
    val content: List<GetExpenseRvContent>? = null,
    val hasNextPage: Boolean = false
)
