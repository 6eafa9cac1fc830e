/*
 * Holds required Int billId and dstbBillId on top of CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RollBackInspectedIn(
    val billId: Int,
    val dstbBillId: Int
) : CommonIn()
