/*
 * Response wrapper holding an optional, read-only data payload on top of CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractDetailRv(
    val data: ExpenseContractDetailRv? = null
): CommonRv()
