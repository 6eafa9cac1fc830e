/*
 * Holds two nullable lists, each defaulting to null when its JSON key is absent.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayTemplateDetail(
    /**
     * 陈列条款 达成规则列表
     */
    val displayRuleList:List<DisplayDetailAward>? = null,
    /**
     * 陈列条款的商品范围
     */
    val selectPTypeList:List<DisplayDetailRequirement>? = null,
)
