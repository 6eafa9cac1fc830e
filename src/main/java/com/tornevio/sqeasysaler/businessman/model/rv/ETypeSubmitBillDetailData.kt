/*
 * Holds one page of bill detail rows with a next-page flag and a total count, and every field has
 * a default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ETypeSubmitBillDetailData(
    var content: List<ETypeSubmitBillDetailContent>? = null,
    var hasNextPage: Boolean = false,
    var totalElements: Int = 0
)
