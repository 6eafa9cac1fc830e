/*
 * Holds received-money lists, account infos and two BigDecimal totals. When not supplied, the
 * totals default to BigDecimal.ZERO and the lists to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetReceivedMoneyListData(
    var receivedList: List<GetReceivedMoneyReceivedList>? = null,
    var baseAccoutInfos: List<GetReceivedMoneyReceivedAccountList>? = null,
    var typeTotalMoney: BigDecimal = BigDecimal.ZERO,
    var accountTotalMoney: BigDecimal = BigDecimal.ZERO
)
