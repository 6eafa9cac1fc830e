package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Paged container of [ETypeSubmitBillContent] items.
 */
@JsonClass(generateAdapter = true)
data class ETypeSubmitBillData(
    var content: List<ETypeSubmitBillContent> = emptyList(),
    var hasNextPage: Boolean = true,
    var totalElements: Int = 0,
)
