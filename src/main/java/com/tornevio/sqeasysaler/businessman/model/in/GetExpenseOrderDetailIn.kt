/*
 * Request body carrying one required billId, plus the fields inherited from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseOrderDetailIn(
    val billId: Int
): CommonIn()
