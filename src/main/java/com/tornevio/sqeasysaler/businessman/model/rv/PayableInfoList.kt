/*
 * Holds a nullable list of ReportPaymentListContent, a next-page flag and a count.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayableInfoList(
    var content: List<ReportPaymentListContent>? = null,
    var hasNextPage: Boolean = true,
    var totalElements: Int = 0,
)
