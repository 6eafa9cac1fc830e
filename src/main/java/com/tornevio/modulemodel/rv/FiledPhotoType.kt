package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * API 获取相册类型
 */

@JsonClass(generateAdapter = true)
data class FiledPhotoType(
    var id: Int = 0,
    var name: String? = null,
    var selected:Boolean=false
)
