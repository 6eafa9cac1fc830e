/*
 * Data holder for one report row; every property has a default, so the generated adapter can build
 * it when JSON omits any key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReportReceiptListContent(
    var advanceTotal: BigDecimal = BigDecimal.ZERO,
    var bTypeID: Int=0,
    var beforeReceivableBalance: BigDecimal = BigDecimal.ZERO,
    var endReceivableBalance: BigDecimal = BigDecimal.ZERO,
    var name: String? = null,
    var receivableTotal: BigDecimal = BigDecimal.ZERO,
    var userCode: String? = null
)
