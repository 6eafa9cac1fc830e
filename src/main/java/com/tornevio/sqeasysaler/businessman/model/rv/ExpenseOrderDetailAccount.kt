/*
 * Holds one account entry (account ID and name, bill ID, BigDecimal total, use type) decoded from
 * JSON by Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Because every parameter has a default, the generated adapter leaves absent keys at zero or null.
 */
@JsonClass(generateAdapter = true)
data class ExpenseOrderDetailAccount(
    var accountID: Int = 0,
    var accountName: String? = null,
    var billID: Int = 0,
    var total: BigDecimal = BigDecimal.ZERO,
    var useType: Int = 0
)
