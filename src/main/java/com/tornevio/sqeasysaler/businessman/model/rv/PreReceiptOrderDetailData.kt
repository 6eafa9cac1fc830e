package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

/**
 *预收款单详情后台返回实体
 */
@JsonClass(generateAdapter = true)
data class PreReceiptOrderDetailData(
    //预收款单详情主要数据内容
    var advancePaymentIndex: PreReceiptAdvancePaymentIndex? = null,
    //附件
    var annexs: List<ImageRv>? = null,
    //实收账户
    var billAccount: List<PaymentAccount>? = null,
    //审核权限
    var auditAuth: Boolean = false,
    //反审核权限
    var unAuditAuth: Boolean = false,
    //审核记录
    var billAuditListInfos: List<BillAuditInfo>? = null
): PrintDataModelAdapter
