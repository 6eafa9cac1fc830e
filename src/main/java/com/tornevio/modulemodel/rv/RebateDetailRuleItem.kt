/*
 * Holds one rule item: an order number, three money strings and an optional product list, each
 * with a default.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateDetailRuleItem(
    val orderNum: Int = 0,
    val bigMoney: String? = null,
    val littleMoney: String? = null,
    val rebateOrMoney: String? = null,

    val rebatePTypeList: List<RebateDetailRuleProduct>? = null
)
