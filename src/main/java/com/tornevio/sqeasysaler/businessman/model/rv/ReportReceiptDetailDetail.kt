/*
 * Carries one page of receipt detail content. hasNextPage defaults to true and content defaults to
 * null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportReceiptDetailDetail(
    var hasNextPage: Boolean = true,
    var content: List<ReportReceiptDetailContent>? = null,
)
