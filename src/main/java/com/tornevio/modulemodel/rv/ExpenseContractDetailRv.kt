/*
 * Holds one expense contract's detail: a main record plus optional rebate, display, currency-term,
 * annex-image and order-number lists, all defaulting to null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseContractDetailRv(
    val index: ExpenseContractDetail? = null,
    val rebateInfoList: List<RebateDetail>? = null,
    val displayInfoList: List<DisplayTermDetail>? = null,
    val currencyInfoList: List<CommonTermDetail>? = null,
    val annexUrls: List<ImageRv>? = null,
    val orderNumList:List<Int>? = null,
)
