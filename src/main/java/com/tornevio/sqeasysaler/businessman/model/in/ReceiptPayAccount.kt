/*
 * Pairs one account id with a BigDecimal total, as read from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReceiptPayAccount(
    val accountID: Int,
    val total: BigDecimal
)
