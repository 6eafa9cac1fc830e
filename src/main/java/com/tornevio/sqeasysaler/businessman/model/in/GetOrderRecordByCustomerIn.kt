/*
 * Request holding a page index and customer id, plus CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderRecordByCustomerIn(
    val pageIndex:Int,
    val customerId:Int
):CommonIn()
