/*
 * Holds a bill id, defaulting to 0, for Moshi's generated JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationDetailIn(
    var billId: Int = 0
)

: CommonIn()
