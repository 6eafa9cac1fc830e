/*
 * Response model whose payload is a nullable ReportReceiptListData.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReportReceiptListRv(
    var data : ReportReceiptListData? = null
) : CommonRv()
