package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonClass

/**
 * Each entry of tagModels is decoded as OASelectNativeItem, whatever filterType is.
 */
@JsonClass(generateAdapter = true)
data class OASelectNativeTagModel(
    // 当前选中的数据 model 列表 ，不同的选着器，model 的实体是不一样的，具体可见 selectType
    val tagModels: List<OASelectNativeItem>,
    // 单选  = 1， 多选  = 2， 多选单择 = 3， 连选 = 4
    val selectType: Int,
    // 1 老板的账号选择器
    // 2 客户选择器
    // 3 供应商选择器
    // 4 部门选择器
    // 5 产品选择器
    // 6 产品扩展字段选择器
    // 7 产品类别选择器
    // 8 产品多级类别选择器
    val filterType: Int,
) {
}
