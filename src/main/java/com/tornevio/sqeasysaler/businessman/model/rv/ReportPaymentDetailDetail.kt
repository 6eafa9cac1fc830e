/*
 * A page of payment detail items: a next-page flag, default true, and an optional content list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportPaymentDetailDetail (
     var hasNextPage: Boolean = true,
     var content: List<ReportPaymentDetailContent>? = null
)
