/*
 * Wraps an optional reconciliation payload in data, alongside CommonRv's fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationByCustomerRv(
    var data: GetAccountReconciliationByCustomer? = null
) : CommonRv()
