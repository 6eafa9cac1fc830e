/*
 * Paged query input that is keyed by bill, customer, type ids and queryType, with mutable
 * pageIndex.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFulfilledDistributionIn(
    val billType: Int,
    val customerId: Int,
    var customerLabelId: List<CustomerLabelIn>,
    val eTypeId: Int,
    val kTypeId: Int,
    val queryType: Int,
    var pageIndex: Int
) : CommonIn() {
    companion object{
        @JvmField
        val BY_ORDER = 0

        @JvmField
        val BY_TOGETHER = 1
    }
}
