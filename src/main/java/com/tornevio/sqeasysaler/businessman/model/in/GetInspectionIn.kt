/*
 * Holds one bill's id and bill type, serialized through Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInspectionIn(
    val dstbBillId: Int,
    val billType: Int
):CommonIn(){

}
