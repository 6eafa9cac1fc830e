package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the adapter for this class, and any field missing from the JSON keeps its
 * default here. That means absent flags read as 0 and absent amounts read as BigDecimal.ZERO.
 */
@JsonClass(generateAdapter = true)
data class PrePaymentAdvancePaymentIndex(
    var billID: Int = 0,//单据ID
    var billCode: String? = null,//单据编号
    var bTypeID: Int = 0,//往来单位ID
    var bTypeName: String? = null,//往来单位名称
    var totalMoney: BigDecimal = BigDecimal.ZERO,//合计金额
    var discountMoney: BigDecimal = BigDecimal.ZERO,//优惠金额
    var useYPTotal: BigDecimal = BigDecimal.ZERO,//已使用预存
    var ypTotal: BigDecimal = BigDecimal.ZERO,//预存余额
    var eTypeID: Int = 0,//员工ID
    var eTypeName: String? = null,//员工名称
    var billDate: String? = null,//单据日期
    var createDate: String? = null,//创建时间
    var isDraft: Int = 0,//是否为草稿：1=草稿
    var deleteAuth: Int = 0,//删除权限：1=有权限
    var redWordAuth: Int = 0,//红冲权限：1=有权限
    var cloudPrintAuth: Int = 0,//云打印权限：1=有权限
    var shareAuth: Int = 0,//分享权限：1=有权限
    var billType: Int = 0,//单据类型
    var billTypeName: String? = null,//单据类型名称
    var creatorName: String? = null,//创建人
    var auditStatus: Int = 0,//审核状态
    var remark: String? = null,//备注
    var summary: String? = null,//摘要
    var creatorID: Int = 0,//创建人ID
    var editAuth: Int = 0,//编辑权限：1=有权限
    var apTotal: BigDecimal = BigDecimal.ZERO,
    var printAuth: Int = 0,//打印权限：1=有权限
    var copyAuth: Int = 0,//复制权限
    var redReason: String? = null,//红冲原因
    var redFlag: Int = 0,//红冲标志
    var redWord: Int = 0,//红字
    var printNumber: Int = 0//打印次数
) {

    /**
     * Only an exact 1 counts as a draft. Any other value, including a missing field defaulted to
     * 0, is treated as a normal bill.
     */
    fun checkDraft(): Boolean {
        return this.isDraft == DRAFT_ORDER
    }

    /**
     * 检查是否有权限编辑这张单据。
     *
     * @return `editAuth == HAS_AUTH` 时为 `true`
     */
    fun hasEditAuth(): Boolean {
        // Every auth check here uses exact equality with 1, so an absent or unexpected value
        // denies the action.
        return this.editAuth == HAS_AUTH
    }

    /**
     * 检查是否有权限进行打印。
     *
     * @return 是否有权限打印
     */
    fun hasPrintAuth(): Boolean {
        return this.printAuth == HAS_AUTH
    }

    /**
     * 检查是否有权限执行删除操作。
     *
     * @return 是否有权限删除
     */
    fun hasDeleteAuth(): Boolean {
        return this.deleteAuth == HAS_AUTH
    }

    /**
     * 检查是否有红冲的权限。
     *
     * @return 是否有权限红冲
     */
    fun hasRedAuth(): Boolean {
        return this.redWordAuth == HAS_AUTH
    }

    /**
     * 检查是否有云打印权限。
     *
     * @return 是否有云打印权限
     */
    fun hasYunPrintAuth(): Boolean {
        return this.cloudPrintAuth == HAS_AUTH
    }

    /**
     * 检查是否有分享的权限。
     *
     * @return 是否有权限分享
     */
    fun hasShareAuth(): Boolean {
        return this.shareAuth == HAS_AUTH
    }

    /**
     * 检查是否有复制的权限。
     */
    fun hasCopyAuth(): Boolean {
        return this.copyAuth == HAS_AUTH
    }


    /**
     * HAS_AUTH is shared by all the permission fields, so changing it changes every hasXxxAuth
     * check at once.
     */
    companion object {
        const val DRAFT_ORDER = 1//草稿单据
        const val HAS_AUTH = 1//表示用户具有相应的权限
        const val NORMAL_ORDER = 0//非草稿单据
    }
}
