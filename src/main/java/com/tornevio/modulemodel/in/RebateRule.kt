/*
 * Holds a rebate rule's three integer settings, its list of detail entries, and named integer
 * codes for those settings.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateRule(
    val billRule:Int,
    val formulaRule:Int,
    val moneyRule: Int,
    val ruleDetailList:MutableList<RebateRuleDetail>
){
    /**
     * The codes form three groups whose values overlap, so 0 or 1 has meaning only beside the
     * field it is compared with.
     */
    companion object{
        const val ACCORDING_WRITE_OFF_ORDER = 0
        const val ACCORDING_WRITE_OFF_ORDER_WITH_SETTLED = 1
        const val STAGE_DIVISION_CALCULATE_COMMISSION = 1
        const val ONLY_REQUIREMENT_CALCULATE_COMMISSION = 0

        const val SALE_AMOUNT_REBATE = 0
        const val SALE_AMOUNT_REBATE_AMOUNT = 1
        const val SALE_AMOUNT_REBATE_PRODUCT = 2
        const val SALE_QTY_REBATE = 3
        const val SALE_QTY_REBATE_AMOUNT = 4
        const val SALE_QTY_REBATE_PRODUCT = 5
        const val SALE_QTY_REBATE_UNIT_AMOUNT = 6
    }
}
