/*
 * Request payload that names one distribution bill by its required dstbBillId, extending CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfilledDistributionDetailIn(
    val dstbBillId: Int
) : CommonIn()
