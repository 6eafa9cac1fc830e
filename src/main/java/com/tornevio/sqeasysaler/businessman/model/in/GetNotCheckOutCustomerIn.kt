package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 未签退客户
 */
@JsonClass(generateAdapter = true)
data class GetNotCheckOutCustomerIn(
    val pageSize:Int,
    val pageIndex:Int
):CommonIn() {
}
