/*
 * Holds one order record decoded from JSON by a Moshi-generated adapter. Its helpers compare the
 * status integers with the companion constants and turn the comma-separated focus codes into
 * colored labels. billStatus has no default, so it must be given whenever an Order is built.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Order(
    var billId: Int? = 0,
    var billCode: String? = null,
    var billType: Int? = 0,                  // 单据类型:0销售单 1退货单 2兑换单 3兑付单
    var billTypeName: String? = null,
    var billDate: String? = null,
    var eTypeId: Int? = 0,
    var eTypeName: String? = null,           // 业务员
    var customerId: Int? = 0,
    var customerName: String? = null,        // 客户
    var supplierId: Int = 0,                 // 供应商ID
    var supplierName: String? = null,        // 供应商
    var kTypeId: Int? = 0,
    var kTypeName: String? = null,           // 仓库
    var totalMoney: BigDecimal? = null,           // 合计
    var billStatus: Int,
    var billStatusString: String? = null,
    var auditStatus: Int? = 0,      // 审核状态（0 不带审 1 待审 4 审核通过）
    var auditStatusString: String? = null,
    var saleTypeArray: List<Int>? = null,
    var isDraft: Int = 0,
    var redFlag: Int = 0,
    var redWord: Int = 0,            // 红字
    var allotType: Int = 0,
    var focusType: String? = null,      // 关注类型,1升2降3特4赠5退6兑 多次 逗号分隔，如1,3,6
    var examineStatusString: String? = null,
) {

    /**
     * True only when isDraft is exactly 1; the default 0 counts as not a draft.
     */
    fun checkDraft() = isDraft == DRAFT_ORDER

    /**
     * A null auditStatus never equals 1, so it gives false.
     */
    fun checkWaitAudit() = auditStatus == WAIT_AUDIT

    // 不需要审核或审核完成
    fun checkAuditComplete() = auditStatus == AUDIT_COMPLETED || auditStatus == NOT_AUDIT


    /**
     * 关注类型,1升2降3特4赠5退6兑 多次 逗号分隔，如1,3,6
     */
    fun getFocusTypeArray(): List<CommonLabelEntity> {
        // Rebuilt and colors resolved through ColorUtils on every call.
        val focusTypeMap = mapOf(
            "1" to Pair("升价", ColorUtils.getColor(R.color.color_5BB27)),
            "2" to Pair("降价", ColorUtils.getColor(R.color.color_F56D45)),
            "3" to Pair("特价", ColorUtils.getColor(R.color.color_13E1DB)),
            "4" to Pair("含赠", ColorUtils.getColor(R.color.color_399CFF)),
            "5" to Pair("退货", ColorUtils.getColor(R.color.color_787878)),
            "6" to Pair("含兑", ColorUtils.getColor(R.color.color_F79971)),
        )
        // Codes are not trimmed, so "1, 3" loses " 3". For "1,3,9" the result is two labels,
        // because 9 has no entry and mapNotNull drops it. A null focusType gives an empty list.
        return focusType?.split(",")?.mapNotNull {
            // The raw code string becomes the label's first argument, next to the name and color.
            focusTypeMap[it]?.let { (name, color) -> CommonLabelEntity(it, name, color) }
        } ?: emptyList()
    }

    companion object {
        /**
         * Values compared against isDraft.
         */
        const val NORMAL_ORDER = 0
        const val DRAFT_ORDER = 1

        // 审核状态：0 不带审 1 待审 4 审核通过
        const val NOT_AUDIT = 0
        const val WAIT_AUDIT = 1
        const val AUDIT_COMPLETED = 4

        // 单据类型:0销售单 1退货单 2兑换单 3兑付单
        const val TYPE_SALE = 0
        /**
         * Values of billType.
         */
        const val TYPE_RETURN_OF_GOODS = 1
        const val TYPE_EXCHANGE = 2
        const val TYPE_REDEMPTION = 3
    }
}
