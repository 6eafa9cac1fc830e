/*
 * Request body for a distribution call: bill id and code, delivery id, distribution total, remark,
 * bill type and kTypeID. Moshi serializes it with NotDistributionInJsonAdapter, and the other
 * fields come from CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class NotDistributionIn
constructor(
    val billId: Int,
    val billCode: String,
    val deliveryID: Int,
    val dstbTotalMoney: BigDecimal,
    val remark: String,
    val billType: Int,
    val kTypeID: Int,
): CommonIn()
