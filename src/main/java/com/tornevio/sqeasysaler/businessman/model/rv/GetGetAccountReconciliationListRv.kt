/*
 * Response wrapper holding optional GetAccountReconciliationListContent data; Moshi pairs it with
 * its JsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGetAccountReconciliationListRv(
    var data: GetAccountReconciliationListContent? = null
) : CommonRv()
