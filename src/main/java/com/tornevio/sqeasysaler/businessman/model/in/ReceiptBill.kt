/*
 * Holds one bill read from JSON: its id, code, date, type, money total and an optional remark.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReceiptBill(
    val outBillID: Int,
    val outBillCode: String,
    val outBillDate: String,
    val billType: Int,
    val totalMoney: BigDecimal,
    val remark: String?,
)
