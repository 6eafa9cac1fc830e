/*
 * Holds an integer account ID and a BigDecimal total, both zero by default, for Moshi JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Account(
        var accountID: Int = 0,
        var total: BigDecimal = BigDecimal.ZERO
)
