/*
 * Holds a rebate rule's integer settings, its rule text and an optional item list; every property
 * has a default.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateDetailRule(
    val billRule: Int = 0,
    val formulaRule: Int = 0,
    val moneyRule: Int = 0,
    val ruleString: String? = null,
    val unitID: Int = 0,
    val ruleDetailList: List<RebateDetailRuleItem>? = null
)
