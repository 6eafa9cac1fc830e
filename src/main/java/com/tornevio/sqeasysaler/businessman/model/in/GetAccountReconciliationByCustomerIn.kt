/*
 * Holds customer id, status, bill codes, a date range and bill types, all non-null, for Moshi's
 * generated JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationByCustomerIn
constructor(
    val customerId: Int,
    val status: Int,
    val outBillCode: List<String>,
    val beginDate: String,
    val endDate: String,
    val billType:List<Int>
):CommonIn() {
}
