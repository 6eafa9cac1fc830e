/*
 * Mutable patrol customer and item IDs, both zero by default, with Moshi adapter generation.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePatrolItemStatusIn(
    var patrolCustomerID: Int = 0,
    var patrolItemID: Int = 0
) : CommonIn()
