package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

// 付款单详情
@JsonClass(generateAdapter = true)
data class PaymentOrderDetailRv(
    var paidIndex: ReceiptOrPaymentOrderDetail? = null,
    // 收款单子项
    var paymentDetail: List<PaymentAndReceiptOrderDetail>? = null,
    // 结算账户显示
    var billAccount: List<PaymentAccount>? = null,

    // 审核按钮显示
    var auditAuth: Boolean = false,
    var unAuditAuth: Boolean = false,
    var billAuditListInfos: List<BillAuditInfo>? = null,

    /**
     * 附件照片
     */
    var annexs: List<ImageRv>? = null,
) : PrintDataModelAdapter
