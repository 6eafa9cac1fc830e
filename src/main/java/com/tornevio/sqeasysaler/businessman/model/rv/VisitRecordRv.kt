/*
 * Holds one page of visit records plus a flag for whether more pages follow.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitRecordRv(
    var hasNextPage: Boolean = true,
    var content : List<VisitRecord> ? = null
)
