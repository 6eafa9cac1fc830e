package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 新增费用合同
 */
@JsonClass(generateAdapter = true)
data class AddExpenseContractIn(
    /**
     * 合同基础信息
     */
    val index: ExpenseContract,
    /**
     * 合同返利信息
     */
    val rebateInfoList: List<AddRebateTerm>,
    /**
     * 合同陈列信息
     */
    val displayInfoList: List<AddDisplayTerm>,
    /**
     * 合同通用条款信息
     */
    val currencyInfoList: List<CommonAndDisplayTerm>,
    /**
     * 合同附件列表
     */
    val annexUrls: List<Annex>
) : CommonIn()
