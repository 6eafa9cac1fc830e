/*
 * Holds the detail of a purchase or return order: the bill header, commodity lines, payment
 * accounts, approval and reverse-approval flags, signers and image attachments. Moshi builds it
 * through the generated adapter, and it can be handed to printing as a PrintDataModelAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

/**
 * 进货单 or 退货单详情
 */
@JsonClass(generateAdapter = true)
data class PurchaseAndReturnOrderDetailRv(
    //账单信息
    var billIndex: PurchaseAndReturnOrderDetail? = null,
    //商品
    var billDetails: List<PurchaseAndReturnOrderCommodityDetail>? = null,
    //账单支付账户类型
    var billAccount: List<PaymentAccount>? = null,
    //是否有审批权限
    var auditAuth: Boolean = false,
    //是否有反审批权限
    var unAuditAuth: Boolean = false,
    //0 禁用、 1 启用
    var costViewAuth: Int = 0,
    //账单签核人
    var billAuditListInfos: List<BillAuditInfo>? = null,
    //图片附件数据
    var annexs: List<ImageRv>? = null,
) : PrintDataModelAdapter{
    companion object {
        /**
         * Only 1 grants cost viewing in hasCostViewAuth; any other value, including an unknown
         * code, reads as no permission.
         */
        const val ENABLE_AUTH = 1
        const val DISABLE_AUTH = 0

        const val PAY_FREIGHT_ACCOUNT_TYPE = 1
    }

    /**商品价格权限*/
    fun hasCostViewAuth() = costViewAuth == ENABLE_AUTH
}
