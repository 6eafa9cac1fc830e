/*
 * Holds four BigDecimal debt totals, each defaulting to zero, with a Moshi-generated JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Debt(
    var sumDebt: BigDecimal = BigDecimal.ZERO,//累计欠款
    var toDayDebt: BigDecimal = BigDecimal.ZERO, // 今日欠款
    var yseterDayDebt: BigDecimal = BigDecimal.ZERO, // 昨日欠款
    var monthDebt: BigDecimal = BigDecimal.ZERO // 本月欠款
)
