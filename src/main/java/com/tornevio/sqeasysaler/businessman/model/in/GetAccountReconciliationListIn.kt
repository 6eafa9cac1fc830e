package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 请求 获取对账单据列表
 */
@JsonClass(generateAdapter = true)
data class GetAccountReconciliationListIn(
        var pageIndex: Int = 1,
        var pageSize: Int = 0,
        var customerId: Int = 0,
        var status: Int = 0,
        var receiveID: Int = 0,
) : CommonIn()
