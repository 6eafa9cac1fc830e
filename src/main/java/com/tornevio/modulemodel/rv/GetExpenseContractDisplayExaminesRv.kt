/*
 * Response wrapper with a read-only data payload defaulting to null, extending CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractDisplayExaminesRv(
    val data: ExpenseContractDisplayExaminesRv? = null
): CommonRv()
