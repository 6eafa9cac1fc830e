/*
 * Request model holding a bill id and type; Moshi generates its adapter, and the remaining JSON
 * fields come from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter  = true)
data class GetPurchaseAndReturnOrderDetailIn(
    var billId: Int,
    var billType: Int
): CommonIn()
