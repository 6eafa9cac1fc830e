package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonClass

/**
 * 侧边filter
 */
@JsonClass(generateAdapter = true)
data class SideFilterPlatformParams (
    //筛选项数据
    val filterItem:List<FilterItem> ? = null
)
