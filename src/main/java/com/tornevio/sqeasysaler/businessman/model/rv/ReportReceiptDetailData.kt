/*
 * A mutable holder decoded by a Moshi-generated adapter. Every property has a default, so a
 * missing key still decodes, and hasNextPage defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReportReceiptDetailData(
        var name: String? = null,
        var bTypeID: Int = 0,
        var beforeReceivableBalance: BigDecimal = BigDecimal.ZERO,
        var hasNextPage: Boolean = true,
        var details: ReportReceiptDetailDetail? = null
)
