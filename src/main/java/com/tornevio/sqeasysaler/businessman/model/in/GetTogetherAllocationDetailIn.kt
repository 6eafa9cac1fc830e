/*
 * Request body that carries only a dstbBillId for a Moshi-generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTogetherAllocationDetailIn(
    val dstbBillId:Int
): CommonIn()
