/*
 * Data class carrying a single required billID on top of CommonIn, marked for Moshi adapter use.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseContractTemplateDetailIn(
        val billID: Int,
) : CommonIn()
