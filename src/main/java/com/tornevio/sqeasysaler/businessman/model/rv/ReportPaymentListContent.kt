/*
 * One payment report list row holding BigDecimal balances and totals (default zero), an int
 * bTypeID and nullable name and userCode; Moshi generates its adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReportPaymentListContent(
    var advancePayTotal: BigDecimal=BigDecimal.ZERO,
    var bTypeID: Int=0,
     var beforePayableBalance: BigDecimal = BigDecimal.ZERO,
    var endPayableBalance: BigDecimal = BigDecimal.ZERO,
    var name: String? = null,
     var payableTotal: BigDecimal = BigDecimal.ZERO,
     var userCode: String? = null
)
