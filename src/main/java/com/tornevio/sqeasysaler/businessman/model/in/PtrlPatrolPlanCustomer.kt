package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * One customer of a visit plan and its place in the plan's visiting order.
 */
@JsonClass(generateAdapter = true)
data class PtrlPatrolPlanCustomer(
    var orderID: Int,
    var customerID: Int
)
