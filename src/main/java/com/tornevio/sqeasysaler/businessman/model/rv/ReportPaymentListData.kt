/*
 * Carries one page of payment report data, and all three properties have defaults (true, null,
 * null).
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Rv结构数据
 */
data class ReportPaymentListData constructor(
    var hasNextPage: Boolean = true,
    var payableInfoList: PayableInfoList? = null,
    var totalInfo: ReportPaymentTotalInfo? = null
)
