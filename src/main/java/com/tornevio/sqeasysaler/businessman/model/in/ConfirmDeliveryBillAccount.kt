/*
 * Pairs an integer account ID with a BigDecimal total, both non-nullable.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ConfirmDeliveryBillAccount(
    val accountID: Int,
    val total: BigDecimal
)
