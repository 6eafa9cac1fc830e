/*
 * Holds one account's received totals as a GetReceivedMoneyList entry, with zero defaults for the
 * amount, quantity and id.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetReceivedMoneyReceivedAccountList (
    var accountName: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var totalQty: BigDecimal = BigDecimal.ZERO,
    var accountID: Int = 0,

    var lastItem: Boolean = false
): GetReceivedMoneyList
