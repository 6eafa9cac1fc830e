/*
 * Request body carrying one patrol item ID plus the fields inherited from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomVisitItemIn(
    var patrolItemID: Int = 0
) : CommonIn()
