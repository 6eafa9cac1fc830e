package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * 配置字段实体类
 */
@JsonClass(generateAdapter = true)
data class ConfigurationFieldData(
    var dataList: MutableList<ConfigurationFieldContent>? = null
)
