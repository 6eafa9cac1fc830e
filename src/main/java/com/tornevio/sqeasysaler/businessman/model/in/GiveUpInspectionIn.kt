/*
 * Holds one required dstbBillID with no default, plus the fields of CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveUpInspectionIn(
    val dstbBillID: Int
) : CommonIn()
