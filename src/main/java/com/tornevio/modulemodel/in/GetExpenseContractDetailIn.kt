/*
 * Request model holding a required bill ID on top of CommonIn.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractDetailIn(
    val billID:Int
):CommonIn()
