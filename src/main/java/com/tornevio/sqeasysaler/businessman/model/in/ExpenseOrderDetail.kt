/*
 * Moshi-serializable expense line holding three IDs, a remark and a BigDecimal money total, each
 * defaulting to zero or empty.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ExpenseOrderDetail(
    var fulfillID: Int = 0,
    var accountID: Int = 0,
    var remark: String = "",
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var brandID: Int = 0
)
