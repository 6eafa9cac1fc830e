/*
 * Pairs an account-total list with a paging flag and money total; JSON must supply accountList,
 * which has no default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AccountTotalData(
    var accountList: AccountTotalList,
    var hasNextPage: Boolean = true,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
)
