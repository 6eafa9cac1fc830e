/*
 * Holds a payment-detail report, parsed by Moshi: name, type id, opening balance, paging flag and
 * nested details.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter keeps these defaults for absent JSON fields, so a missing hasNextPage
 * reads as true.
 */
@JsonClass(generateAdapter = true)
data class ReportPaymentDetailData(

    var name: String? = null,
    var bTypeID: Int = 0,
    var beforePayableBalance: BigDecimal = BigDecimal.ZERO,
    var hasNextPage: Boolean = true,
    var details: ReportPaymentDetailDetail? = null
)
