package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 获取对账提醒单列表
 */
@JsonClass(generateAdapter = true)
data class GetReconciliationRemindIn(
        val pageIndex: Int,
        val pageSize: Int,
        val day: Int
) : CommonIn()
