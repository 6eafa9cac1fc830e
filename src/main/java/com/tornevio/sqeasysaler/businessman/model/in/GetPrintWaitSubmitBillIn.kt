/*
 * Request holding an id and an eTypeID, both defaulting to 0, plus the CommonIn fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPrintWaitSubmitBillIn(
    var id: Int = 0,
    var eTypeID: Int = 0,
) : CommonIn()
