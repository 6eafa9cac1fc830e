package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 客户档案筛选实体类
 */
@JsonClass(generateAdapter = true)
data class CustomerArchivesSlideFilter(
    var creatorId: Int = 0,
    var timeRange: Pair<String, String> = Pair("",""), // 创建日期范围
    var label:List<GetBaseCustomerModel> = emptyList()
)
