/*
 * Wraps a receivables list and totals, which are null when absent, with a hasNextPage flag that
 * defaults to true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportReceiptListData(
    var hasNextPage:Boolean=true,
    var receivablesInfoList: ReceivablesInfoList? = null,
    var totalInfo: ReportReceiptTotalInfo? = null
)
