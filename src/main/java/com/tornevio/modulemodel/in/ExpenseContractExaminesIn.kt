package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 费用与合同模型
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractExaminesIn(
    val displayCheckList: List<ExpenseContractExamine>
) : CommonIn()
