/*
 * Request model for an order query: a text condition, two date strings, integer filters, bill
 * details and a page index; billDetail is the only defaulted, reassignable property.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelectOrderIn(
    val queryConditionStr: String,
    val startDate: String,
    val endDate: String,
    val eTypeID: Int,
    val billType: Int,
    val customerID: Int,
    var billDetail: List<BillDetailReconciliation> = listOf(),
    val pageIndex: Int,
) : CommonIn() {
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
