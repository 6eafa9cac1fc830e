/*
 * Groups three optional template sections, each defaulting to null, for JSON binding with Moshi.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseContractTemplateDetailRv(
    val index: ExpenseContractTemplateDetail? = null,   //约定费条款
    val templateRebateInfo: RebateTemplateDetail? = null,   //费用返利条款
    val templateDisplayInfo: DisplayTemplateDetail? = null  //产品陈列条款（进场费）
)
