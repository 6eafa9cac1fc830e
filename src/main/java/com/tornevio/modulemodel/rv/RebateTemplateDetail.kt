package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * 套餐详情条目
 */
@JsonClass(generateAdapter = true)
data class RebateTemplateDetail(
    val selectPTypeList: List<RebateDetailProduct>? = null, // 商品数据(价格数量)
    val rebateLabelList: List<RebateDetailLabel>?= null, // 商品标签数据
    val rebateRuleList: RebateDetailRule? = null//规则适用详情
)
