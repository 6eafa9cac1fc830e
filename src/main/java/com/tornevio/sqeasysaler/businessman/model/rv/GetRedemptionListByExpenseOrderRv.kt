/*
 * Response wrapper for redemption-list data; Moshi generates its JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRedemptionListByExpenseOrderRv(
    var data: GetRedemptionListByExpenseOrderData? = null
) : CommonRv()
