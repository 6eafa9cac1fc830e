/*
 * Holds one sale bill as a JSON model that Moshi can read and write, with amounts as BigDecimal
 * and states and permissions as integer codes. The companion object names the codes, and each
 * helper method compares one integer field with one of them, so callers ask a question instead of
 * checking raw numbers. Every property has a default, so a bill can be built with no arguments and
 * then filled in.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the adapter for this class. When a JSON key is absent, the property keeps its
 * default: zero for numbers and amounts, null for strings.
 */
@JsonClass(generateAdapter = true)
data class BillSale(
    //单据编号
    val settlementBillCode: String? = null,
    //唯一标识
    val settlementBillID: Int = 0,
    //客户ID
    var customerID: Int = 0,
    //客户名称
    var customerName: String? = null,
        //客户地址
    var customerAddress: String? = null,
        //创建者ID
        var creatorID: Int = 0,
        //创建者
        var creatorName: String? = null,
             //仓库ID
            var kTypeID: Int = 0,
            //仓库名称
            var kTypeName: String? = null,
        //经手人ID
    var eTypeID: Int = 0,
    //经手人
    var eTypeName: String? = null,
    //优惠金额
    var discountMoney: BigDecimal = BigDecimal.ZERO,
        //单据编号
        var billCode: String? = null,
    //单据类型
    var billTypeName: String? = null,
        //单据日期
        var billDate: String? = null,
        //创建时间
        var createDate: String? = null,
        //最后更新时间
        var lastUpdateDate: String? = null,
        //所属部门
    var departmentId: Int = 0,
    //总金额
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var totalQty: BigDecimal = BigDecimal.ZERO,
    //审核状态
    var auditStatus: Int = 0,
    //状态
    var status: Int = 0,
    //是否删除
    var isDelted: Int = 0,
        //备注
        var summary: String? = null,
        var remark: String? = null,
        //销售方式汇总
         var saleTypeCollection: String? = null,
        //销售金额
        var saleTotalMoney: BigDecimal = BigDecimal.ZERO,
        //退货金额
        var refundTotalMoney: BigDecimal = BigDecimal.ZERO,
        //换货金额
        var changeTotalMoney: BigDecimal = BigDecimal.ZERO,
        //派送中 0 已派送 1
        var dstbStatus: Int = -1,
        //派送人ID
        var deliveryID: Int = 0,
        //派送人姓名
        var deliveryName: String? = null,
        var id: Int = 0,
    var auditStatusString: String? = null,
    var statusString: String? = null,
    // 1: 有权限修改， 0 无权限修改
    var editAuth: Int = 0,
    // 1: 有权限打印， 0 无权限打印
    var printAuth: Int = 0,
    var deleteAuth: Int = 0,
    var redWordAuth: Int = 0,
    var copyAuth: Int = 0,
    var cloudPrintAuth: Int = 0,
    var shareAuth: Int = 0,
    var redReason: String? = null,
        //是否草稿订单  1：是 0：不是
        var isDraft: Int = 0,
        var telNumber: String? = null,
        var phoneNumber: String? = null,
        //欠款总额
        var arrearsTotal: BigDecimal = BigDecimal.ZERO,
        //可用预收余额
        var canYRTotal: BigDecimal = BigDecimal.ZERO,
        //预收金额
        var yrTotal: BigDecimal = BigDecimal.ZERO,
        //使用预收
        var arTotal: BigDecimal = BigDecimal.ZERO,

        //是否已红冲  0：未红冲 1：已红冲
        var redFlag: Int = 0,
        //是否被红冲  0：未被红冲 1：被红冲
        var redWord: Int = 0,
        //已经打印的次数
        var printNumber: Int = 0,
        /**
         * 订单来自于的巡店客户ID
         */
        var nowPatrolCustomerID: Int = 0,
        //销售计划项子ID
        var patrolItemID: Int = 0,
        //收款方式
        var payType: Int = 0,

        var balanceTotal: BigDecimal = BigDecimal.ZERO,
        //商品总数
        var saleTotalQty: BigDecimal = BigDecimal.ZERO,
        // 精度处理-> 格式化这个saleTotalQty
        var saleTotalQtyStr: String? = null,
        //退货总数
        var returnTotalQty: BigDecimal = BigDecimal.ZERO,
        // 精度处理-> 格式化这个returnTotalQty
        var returnTotalQtyStr: String? = null,
        // 巡店状态 0是未巡店 1是已巡店
        var ptrlStatus: Int = 0,
    // 巡店客户ID
    var patrolCustomerID: Int = 0
) {
    // These are the audit codes from the comment just below, plus the permission and draft flags;
    // code 3 (rejected) has no constant here.
    companion object {
// 0  未审核,1  待审核, 2 已审核 ,3 已驳回,4  已完成
        //未审核
        const val NOT_AUDIT = 0
        //待审核
        const val WAIT_AUDIT = 1
        //已审核
        const val AUDITING = 2
        //已完成
        const val AUDIT_COMPLETED = 4
        //有权限
        const val HAS_AUTH = 1
        //正常订单
        const val NORMAL_ORDER = 0
        //草稿订单
        const val DRAFT_ORDER = 1
    }

    // Only exactly 1 grants the permission, so the default 0 or any other code such as 2 returns
    // false; the other permission checks below follow the same rule.
    fun hasEditAuth(): Boolean {
        return this.editAuth == HAS_AUTH
    }

    fun hasPrintAuth(): Boolean {
        return this.printAuth == HAS_AUTH
    }

    // True only when isDraft is 1; the default 0 matches NORMAL_ORDER, and any other value also
    // counts as not a draft.
    fun checkDraft(): Boolean {
        return this.isDraft == DRAFT_ORDER
    }

    /**
     * 是否审核完成（已完成或未审核时返回 true）
     */
    fun checkAuditComplete(): Boolean {
        // Returns true for codes 0 and 4 and false for 1, 2 and 3; for example, auditStatus 2
        // gives false.
        return this.auditStatus == AUDIT_COMPLETED || this.auditStatus == NOT_AUDIT
    }

    //  标识可否删除该单据（后台标识）
    //  0：不可以 1 可以删除
    fun hasDeleteAuth(): Boolean {
        // Reads only the deleteAuth flag, which the server sets; no other field of the bill
        // changes the result.
        return deleteAuth == HAS_AUTH
    }

    // Checks the right to reverse the bill, which is separate from redFlag and redWord, the fields
    // that record whether a reversal has already happened.
    fun hasRedAuth(): Boolean {
        return redWordAuth == HAS_AUTH
    }

    fun hasCopyAuth(): Boolean {
        return copyAuth == HAS_AUTH
    }

    // Checks cloudPrintAuth, which is independent of printAuth, so a bill can allow one kind of
    // printing and not the other.
    fun hasYunPrintAuth(): Boolean {
        return cloudPrintAuth == HAS_AUTH
    }

    // Like the others, true only when shareAuth equals HAS_AUTH.
    fun hasShareAuth(): Boolean {
        return shareAuth == HAS_AUTH
    }

}
