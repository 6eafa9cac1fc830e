package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 通过扫描识别码获取的商品信息
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CommodityScanCodeEntity(
    var barCode: String? = null,
) : AddCommodityType
