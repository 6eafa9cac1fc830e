package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

/**
 * 收款详情数据结构
 */
@JsonClass(generateAdapter = true)
data class ReceiptOrderDetailRv(
    var paymentIndex: ReceiptOrPaymentOrderDetail? = null,
    var paymentDetail: List<PaymentAndReceiptOrderDetail>? = null,
    var billAccount: List<PaymentAccount>? = null,
    var auditAuth: Boolean = false,
    var unAuditAuth: Boolean = false,
    var billAuditListInfos: List<BillAuditInfo>? = null,
    var annexs: List<ImageRv>? = null,
) : PrintDataModelAdapter
