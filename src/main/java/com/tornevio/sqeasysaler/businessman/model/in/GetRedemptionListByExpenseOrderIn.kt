package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 按费用单查询兑换记录列表
 */
@JsonClass(generateAdapter = true)
data class GetRedemptionListByExpenseOrderIn(
        var pageIndex: Int = 1,
        var pageSize: Int = 20,
        var customerId: Int = 0
) : CommonIn()
