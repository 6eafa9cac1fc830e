/*
 * Holds one page of customer order records, where hasNextPage defaults to true and content
 * defaults to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
//获取客户订货一览表数据
data class GetOrderRecordByCustomer(
    var hasNextPage: Boolean = true,
    var content:List<OrderRecordByCustomer>? = null,
)
