/*
 * Holds one page of WaitVisitByCustomer items with count and hasNextPage; Moshi generates its
 * adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitVisitByCustomerRv(
    var count: Int = 0,
    var hasNextPage: Boolean = false,
    var content: List<WaitVisitByCustomer>? = null
)
