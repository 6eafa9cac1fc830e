/*
 * Request body whose only own field is dstbBillId; everything else comes from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RollBackLoadedCarOrderIn(
    val dstbBillId:Int
):CommonIn() {
}
