/*
 * Carries pTypeID, unitID and a BigDecimal qty, all required, mapped to JSON by Moshi.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class RebatePType(
    val pTypeID: Int,
    val unitID: Int,
    val qty: BigDecimal,
)
