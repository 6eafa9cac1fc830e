package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 未拜访客户
 */
@JsonClass(generateAdapter = true)
data class GetNotVisitCustomerIn(
    val beginDate:String,
    val endDate:String,
    val pageIndex:Int,
    val pageSize:Int
):CommonIn() {
}
