/*
 * Holds the side filter result: the selected filter data entries and their tags.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideFilterResultModel(
    // 数据
    var filterDataList: List<OASelectNativeModel>,
    // 标签
    var tagList: List<OASelectNativeTagModel>
)
