/*
 * Holds one page of receivables reconciliation rows plus paging state, with defaults applied for
 * any key absent from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivablesInfoList(
        // 应收对账信息列表
        var content: List<ReportReceiptListContent>? = null,
        // 是否还有下一页数据
        var hasNextPage: Boolean = true,
        // 总共条目数量
        var totalElements: Int = 0
)
