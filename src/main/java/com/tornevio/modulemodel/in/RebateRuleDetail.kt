/*
 * Holds one rule detail: an order number, three string values, a unit ID and its RebatePType
 * entries.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebateRuleDetail(
    val orderNum:Int,
    val bigMoney:String,
    val littleMoney:String,
    val rebateOrMoney:String,
    val unitID:Int,
    val rebatePTypeList:List<RebatePType>
)
