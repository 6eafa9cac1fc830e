/*
 * Holds the detail of one undelivered bill, read from JSON through a Moshi-generated adapter: bill
 * and dispatch ids, customer, logistics company and area, sale, refund and receivable totals,
 * quantities and attachments. Amount and quantity fields default to BigDecimal.ZERO, and ids and
 * codes default to 0.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 未送达详情
 */
@JsonClass(generateAdapter = true)
data class UnDeliveryBillsDetailRv(
    //单据详情
    var unDeliveryDetails: List<UnDeliveryBillsDetail>? = null,
    //单据ID
    var billId: Int = 0,
    //单据类型 0: 全部，1: 销售, 2: 退货, 3|充值,4：会员
    var billType: Int = 0,
    //billType:1:SaleDstbID,2:ReturnDstbID,3|充值,4：会员
    var dstbBillId: Int = 0,
    //单号
    var dstbBillCode: String? = null,
    //业务员名
    var deliveryName: String? = null,
    //业务员ID
    var deliveryID: Int = 0,
    //客户ID
    var customerID: Int = 0,
    //客户名称
    var customerName: String? = null,
    //物流公司ID
    var deliveryKTypeID: Int = 0,
    //物流公司
    var deliveryKTypeName: String? = null,
    //送达状态(0送货中，1已送达；2部分送达3取消送货)
    var deliveryStatus: Int = 0,
    var deliveryStatusName: String? = null,
    //销售金额
    var saleTotalMoney: BigDecimal = BigDecimal.ZERO,
    //退货金额
    var refundTotalMoney: BigDecimal = BigDecimal.ZERO,
    //冲销总金额
    var balanceTotal: BigDecimal = BigDecimal.ZERO,
    //应收款
    var yrTotal: BigDecimal = BigDecimal.ZERO,
    //送货状态 0|未确认 1：已确认
    var dstbType: Int = 0,
    //附件
    var annexs: List<ImageRv>? = null,
    //收款方式 0|现金 1|银行卡,2: 微信3：支付宝
    var payType: Int = 0,
    //物流区域ID
    var eTypeID: Int = 0,
    //物流区域
    var eTypeName: String? = null,
    //权限
    var backAuth: Int = 0,

    //销售总数量（小数）
    var saleTotalQty: BigDecimal = BigDecimal.ZERO,
    //销售总数量
    var saleTotalQtyStr: String? = null,

    //退货总数量（小数）
    var returnTotalQty: BigDecimal = BigDecimal.ZERO,
    //退货总数量
    var returnTotalQtyStr: String? = null
) {

    //已收款
    var payPrice: BigDecimal = BigDecimal.ZERO

    //上一笔余额
    var payYRTotal: BigDecimal = BigDecimal.ZERO

    /**
     * Grants the back permission only when backAuth equals HAS_AUTH, so the default 0 or any other
     * value such as 2 gives false.
     */
    fun hasBackAuth(): Boolean {
        return backAuth == HAS_AUTH
    }

    /**
     * Maps deliveryStatus to a display label; status 3 (cancel delivery) and any unknown code fall
     * to the else branch and give an empty string.
     */
    fun getDeliveryStatusStr() = when (deliveryStatus) {
        0 -> "送货中"
        1 -> "送达"
        2 -> "部分送达"
        else -> ""
    }

    companion object {
        /**
         * The only backAuth value that hasBackAuth treats as granted.
         */
        const val HAS_AUTH = 1
    }
}
