/*
 * Response wrapper whose only own field, data, holds optional templates and defaults to null.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractTemplatesRv (
    val data: ExpenseContractTemplates? = null
): CommonRv()
