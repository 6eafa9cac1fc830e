/*
 * Pairs a required content list of items with a hasNextPage flag that defaults to false.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRedemptionListByExpenseOrderData(
    var hasNextPage: Boolean = false,
    var content: List<GetRedemptionListByExpenseOrderItem>
)
