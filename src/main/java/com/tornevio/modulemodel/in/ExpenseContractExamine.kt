package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

/**
 * 费用与合同模型
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractExamine(
    val patrolCustomerID: Int,
    val patrolItemID: Int,
    val contractID: Int,
    val contractDetailID: Int,
    val ptrlCommonPhotoS: List<Annex>,
    val outID: Int
)
