package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 商品适用详情
 */
@JsonClass(generateAdapter = true)
data class RebateDetailRuleProduct(
    val pTypeID: Int = 0,//商品id
    val pTypeName: String? = null,//商品名称
    val unitID: Int = 0,//单位id
    val unitName: String? = null,//单位名称
    val qty: BigDecimal = BigDecimal.ZERO,//数量
)
