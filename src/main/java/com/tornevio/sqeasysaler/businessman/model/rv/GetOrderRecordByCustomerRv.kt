/*
 * Response wrapper that carries an optional customer order record page alongside the fields from
 * CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
//获取客户订货一览表
data class GetOrderRecordByCustomerRv(
    var data: GetOrderRecordByCustomer? = null,
): CommonRv()
