/*
 * Wraps one CustomerCheckin as ptrlPatrolCustomer, alongside the fields inherited from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCheckinIn(
    var ptrlPatrolCustomer: CustomerCheckin
) : CommonIn()
