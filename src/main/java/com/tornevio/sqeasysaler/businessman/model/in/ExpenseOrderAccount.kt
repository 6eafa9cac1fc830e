/*
 * Moshi-serializable pair of an account ID and a BigDecimal total, both defaulting to zero.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ExpenseOrderAccount(
    var accountID: Int = 0,
    var total: BigDecimal = BigDecimal.ZERO
)
