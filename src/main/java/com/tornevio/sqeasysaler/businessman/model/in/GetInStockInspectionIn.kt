/*
 * Request body carrying a bill ID and bill type, both defaulting to zero.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInStockInspectionIn(
    var billID: Int = 0,
    var billType: Int = 0
) : CommonIn()
