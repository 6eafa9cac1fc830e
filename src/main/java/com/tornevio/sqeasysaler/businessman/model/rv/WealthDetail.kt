/*
 * Holds five BigDecimal amounts, each of which is zero when its JSON key is absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WealthDetail(
    var total: BigDecimal = BigDecimal.ZERO,
    var accountBalance: BigDecimal = BigDecimal.ZERO,
    var stockTotal: BigDecimal = BigDecimal.ZERO,
    var arDebt: BigDecimal = BigDecimal.ZERO,
    var apDebt: BigDecimal = BigDecimal.ZERO

)
