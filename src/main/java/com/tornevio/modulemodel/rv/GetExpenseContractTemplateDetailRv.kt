/*
 * Response wrapper with one optional template detail, data, which defaults to null.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractTemplateDetailRv (
    val data: ExpenseContractTemplateDetailRv? = null
): CommonRv()
