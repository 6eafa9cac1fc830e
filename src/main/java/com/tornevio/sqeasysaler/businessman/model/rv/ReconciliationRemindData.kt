/*
 * Holds one page of reconciliation remind entries, with a next-page flag and element total.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReconciliationRemindData(
     val content: List<ReconciliationRemindContent>?,
     val hasNextPage: Boolean,
     val totalElements: Int,
)
