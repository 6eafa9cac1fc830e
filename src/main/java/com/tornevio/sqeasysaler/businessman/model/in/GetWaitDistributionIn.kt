/*
 * Moshi-generated request model with filters, a bill date range, and page size and index,
 * extending CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitDistributionIn(
    val queryConditionStr: String,
    val billType: Int,
    val customerId: Int,
    var customerLabelId: List<CustomerLabelIn>,
    val eTypeId: Int,
    val kTypeId: Int,
    val billStartDate: String,
    val billEndDate: String,
    var pageSize: Int,
    var pageIndex: Int
) : CommonIn() {
    companion object {
        /**
         * Pattern text: a four-digit year, then a two-digit month and day, joined by hyphens.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
