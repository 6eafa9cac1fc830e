package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 获取拜访次数排名列表
 */
@JsonClass(generateAdapter = true)
data class GetVisitCountRankIn(
        val beginDate: String,
        val endDate: String,
        val pageIndex: Int,
        val isDesc: Boolean
) : CommonIn()
