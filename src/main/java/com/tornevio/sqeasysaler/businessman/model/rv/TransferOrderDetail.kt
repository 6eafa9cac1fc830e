/*
 * Holds one transfer order read through Moshi, with its header, lines, audit records, attachments
 * and audit permission flags, and can be passed wherever a PrintDataModelAdapter is expected.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferOrderDetail(
    var billAllotIndex: BillAllotIndex? = null,
    var details: List<OrderDetails>? = null,
    var auditAuth: Boolean = false,      //true:启用【调拨单审核】 false：不允许审核
    var unAuditAuth: Boolean = false,    //是否允许反审核
    var billAuditListInfos: List<BillAuditInfo>? = null,
    var annexs: List<ImageRv>? = null
) : PrintDataModelAdapter
