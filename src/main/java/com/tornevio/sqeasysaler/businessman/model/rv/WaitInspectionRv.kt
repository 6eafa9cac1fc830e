/*
 * One page of WaitInspection items, plus a flag for whether more pages follow.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitInspectionRv(
    var hasNextPage: Boolean = false,
    var content: List<WaitInspection>?=null
)
