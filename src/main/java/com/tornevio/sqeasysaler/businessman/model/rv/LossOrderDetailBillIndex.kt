/*
 * Holds the header of one loss order bill as read from JSON, covering its codes, dates, warehouse
 * and staff names, totals, audit and red-reversal state, and per-action permission flags. Each
 * helper method turns one integer flag into a boolean by comparing it with a constant from the
 * companion object, so callers can check draft state or permissions without handling the raw
 * numbers.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the adapter for this class, and fields missing from the JSON keep their
 * defaults: zero for numbers, BigDecimal.ZERO for money and quantities, and null for text.
 */
@JsonClass(generateAdapter = true)
data class LossOrderDetailBillIndex(
    var auditStatus: Int = 0,
    var auditStatusString: String? = null,
    var billCode: String? = null,
    var billDate: String? = null,
    var billType: Int = 0,
    var createDate: String? = null,
    var creatorID: Int = 0,
    var creatorName: String? = null,
    var departmentId: Int = 0,
    var eTypeID: Int = 0,
    var eTypeName: String? = null,
    var id: Int = 0,
    var isDelted: Int = 0,
    var kTypeID: Int = 0,
    var kTypeName: String? = null,
    var lastUpdateDate: String? = null,
    var remark: String? = null,
    var status: Int = 0,
    var statusString: String? = null,
    var summary: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var showTotalMoeny: BigDecimal = BigDecimal.ZERO,
    var isDraft: Int = 0,
    var totalQty: BigDecimal = BigDecimal.ZERO,
    var editAuth: Int = 0,//编辑权限
    var printAuth: Int = 0,//打印权限
    var deleteAuth: Int = 0,//删除权限
    var redWordAuth: Int = 0,//红冲权限
    var copyAuth: Int = 0,//拷贝单据权限
    var cloudPrintAuth: Int = 0,//云打印权限
    var shareAuth: Int = 0, //分享权限
    var billTypeName: String? = null,
    var assistUnitName: String? = null,
    var outTotalMoney: BigDecimal = BigDecimal.ZERO,
    var settleAccountsTotal: BigDecimal = BigDecimal.ZERO,
    var redReason: String? = null,
    var redFlag: Int = 0,
    var redWord: Int = 0,
    var printNumber: Int = 0,
    var totalQtyStr: String? = null,
) {
    //是否为草稿单据
    fun checkDraft() = isDraft == DRAFT_ORDER

    //是否有编辑单据权限
    fun hasEditAuth() = editAuth == HAS_AUTH

    //是否有打印单据权限
    fun hasPrintAuth() = printAuth == HAS_AUTH

    //是否有删除单据权限
    fun hasDeleteAuth() = deleteAuth == HAS_AUTH

    //是否有红冲单据权限
    fun hasRedAuth() = redWordAuth == HAS_AUTH

    //是否有云打印单据权限
    fun hasYunPrintAuth() = cloudPrintAuth == HAS_AUTH

    //是否有分享单据权限
    fun hasShareAuth() = shareAuth == HAS_AUTH

    //是否有拷贝单据权限
    fun hasCopyAuth() = copyAuth == HAS_AUTH

    /**
     * Only an exact match counts: isDraft of 1 means draft, and any other value such as 0 or 2
     * means not draft. Each permission flag grants access only when it equals 1.
     */
    companion object {
        //草稿单据
        const val DRAFT_ORDER = 1

        //普通单据
        const val NORMAL_ORDER = 0

        //拥有该权限
        const val HAS_AUTH = 1
    }
}
