/*
 * Marked for a Moshi adapter; adds a nullable ReportReceiptDetailData to CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReportReceiptDetailRv(
    var data: ReportReceiptDetailData? = null
) : CommonRv() {
}
