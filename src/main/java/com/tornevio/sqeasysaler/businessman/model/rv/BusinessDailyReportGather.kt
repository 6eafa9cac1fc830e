/*
 * Holds a total money amount, which defaults to zero, and an optional list of BusinessDailyReport
 * entries.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BusinessDailyReportGather(
        var totalMoney: BigDecimal = BigDecimal.ZERO,
        var detailInfos: List<BusinessDailyReport>?= null,
)
