/*
 * Pairs two required Int ids, billId and dstbBillId, on top of CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RollBackDistributionIn(
    val billId: Int,
    val dstbBillId: Int
) : CommonIn()
