package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

/**
 * 调拨单-主表
 */
@JsonClass(generateAdapter = true)
data class BillAllotIndex(
    /**
     * 主键ID
     */
    var id: Int = 0,
    /**
     * 原始ID 永久唯一标识
     */
    var distributionID: Int = 0,
    /**
     * 转入仓库ID
     */
    var inKTypeID: Int = 0,
    /**
     * 转出仓库ID
     */
    var outKTypeID: Int = 0,
    /**
     * 单据类型ID
     */
    var eTypeID: Int = 0,
    /**
     * 转入金额合计
     */
    var inTotalMoney: java.math.BigDecimal = java.math.BigDecimal.ZERO,
    /**
     * 转出金额合计
     */
    var outTotalMoney: java.math.BigDecimal = java.math.BigDecimal.ZERO,
    /**
     * 数量合计
     */
    var totalQty: java.math.BigDecimal = java.math.BigDecimal.ZERO,
    /**
     * 审核状态 0.未审核 1.已审核
     */
    var auditStatus: Int = 0,
    /**
     * 调入方式 0.数量 1.金额
     */
    var allotType: Int = 1,
    /**
     * 是否草稿 0.否 1.是
     */
    var isDraft: Int = 0,
    /**
     * 备注
     */
    var remark: String = "",
    /**
     * 摘要
     */
    var summary: String = "",
    /**
     * 审核后是否允许编辑 0.不允许 1.允许
     */
    var ifAuditUpdate: Int = 0
) {
    /**
     * These are the auditStatus values, and auditStatus defaults to NOT_AUDIT. allotType is the
     * only Int field defaulting to 1, so an instance built without it means allotting by amount.
     */
    companion object {
        /** 未审核 */
        const val NOT_AUDIT = 0
        /** 已审核 */
        const val IS_AUDIT = 1
    }
}
