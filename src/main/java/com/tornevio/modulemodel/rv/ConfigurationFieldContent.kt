package com.tornevio.modulemodel.rv

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 配置字段属性
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigurationFieldContent(
    var id: Int = 0,
    var disPriceName: String? = null
) : Parcelable
