/*
 * Mutable row for one redemption entry. Every property has a default, so JSON missing any key
 * still yields an instance, and money amounts are BigDecimal values starting at zero.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetRedemptionListByExpenseOrderItem(
    var billID: Int = 0,
    var billCode: String? = null,
    var name: String? = null,
    var expensesID: Int = 0,
    var expensesName: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var fulfillMoney: BigDecimal = BigDecimal.ZERO,
    var notFulfillMoney: BigDecimal = BigDecimal.ZERO,
    var remark: String? = null,
    var isChecked: Boolean = false
)
