/*
 * Moshi-mapped request that adds an optional bill index to CommonIn's fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddSubmitBillIn(
        var billReconciliaIndex: AddSubmitBillIndex? = null
): CommonIn()
