/*
 * Groups an expense order's detail response: account rows, detail lines, image attachments, an
 * index object, two audit permission flags and a list of audit info, all decoded by a
 * Moshi-generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

/**
 * List fields default to null rather than empty, so callers must null-check them; the class can be
 * passed wherever a PrintDataModelAdapter is expected.
 */
@JsonClass(generateAdapter = true)
data class ExpenseOrderDetailData(
    var billAccount: List<ExpenseOrderDetailAccount> ?=null,
    var details: List<ExpenseOrderDetailDetail>?=null,
    var annexs: List<ImageRv> ?=null,
    var index: ExpenseOrderDetailIndex?=null,
    var auditAuth:Boolean=false,
    var unAuditAuth:Boolean=false,
    var billAuditListInfos:List<BillAuditInfo>?=null
):PrintDataModelAdapter
