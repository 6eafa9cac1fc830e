/*
 * Carries a single required Int, dstbBillId, on top of CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RollBackForTogetherAllocatedIn(
    val dstbBillId: Int
) : CommonIn()
