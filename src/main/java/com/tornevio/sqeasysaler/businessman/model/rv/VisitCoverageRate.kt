/*
 * Holds one customer's ID, name and patrol count, each defaulted when absent from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass( generateAdapter = true)
class VisitCoverageRate (
        var customerID: Int = 0,
        var customerName: String? = null,
        var patrolCustomerCount: BigDecimal = BigDecimal.ZERO
)
