/*
 * Marked for a Moshi adapter; adds a nullable ReportPaymentDetailData to CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReportPaymentDetailRv(
    var data: ReportPaymentDetailData? = null
) : CommonRv() {
}
