/*
 * Moshi-serialized model holding one dstbBillId plus the fields it inherits from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLoadedDetailIn(
    @Json(name = "dstbBillId") val dstbBillId: Int
):CommonIn()
