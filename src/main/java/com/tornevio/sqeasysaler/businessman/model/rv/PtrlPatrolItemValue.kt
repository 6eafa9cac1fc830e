/*
 * Holds five integer identifiers for a patrol item value, each defaulting to zero when omitted.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PtrlPatrolItemValue(
    var id:Int = 0,
    var patrolCustomerID:Int = 0,
    var patrolItemID:Int = 0,
    var customerID:Int = 0,
    var creatorID:Int = 0
)
