/*
 * Holds four BigDecimal report totals, each ZERO unless given, read and written by
 * ReportReceiptTotalInfoJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReportReceiptTotalInfo(
        var advanceTotal: BigDecimal = BigDecimal.ZERO,
        var beforeReceivableBalance: BigDecimal = BigDecimal.ZERO,
        var endReceivableBalance: BigDecimal = BigDecimal.ZERO,
        var receivableTotal: BigDecimal = BigDecimal.ZERO)
