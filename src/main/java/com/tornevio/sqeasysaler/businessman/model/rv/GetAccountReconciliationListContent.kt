/*
 * Wraps one page of reconciliation records, with a flag telling whether another page follows.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationListContent(
    var hasNextPage : Boolean = false,

    var content : List<GetAccountReconciliationList>? = null,
)
