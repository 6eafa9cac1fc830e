/*
 * A Moshi-serialisable pair of account ID and total, both defaulting.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CarAccountIn(
        var accountID: Int = 0,
        var total: BigDecimal = BigDecimal.ZERO
        )
