/*
 * Holds one bill record decoded from JSON, with money as BigDecimal and status and permission
 * values as Int flags. Small predicate methods turn those flags into booleans by comparing each
 * one with a companion constant equal to 1. Every property is a mutable var with a default, so an
 * instance can also be built empty and filled in later.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the JSON adapter for this class, and the constructor defaults apply when a key
 * is missing from the JSON, so such a field stays at zero, BigDecimal.ZERO or null.
 */
@JsonClass(generateAdapter = true)
data class PreReceiptAdvancePaymentIndex constructor(
    var billID: Int = 0,
    var billCode: String? = null,
    var bTypeID: Int = 0,
    var bTypeName: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var discountMoney: BigDecimal = BigDecimal.ZERO,
    var useYRTotal: BigDecimal = BigDecimal.ZERO,
    //预付款余额
    var yrTotal: BigDecimal = BigDecimal.ZERO,
    var eTypeID: Int = 0,
    var eTypeName: String? = null,
    var customerAddress: String? = null,
    var telNumber: String? = null,
    var phoneNumber: String? = null,
    var billDate: String? = null,
    var createDate: String? = null,
    var isDraft: Int = 0,
    var deleteAuth: Int = 0,
    var redWordAuth: Int = 0,
    var billType: Int = 0,
    var billTypeName: String? = null,
    var creatorName: String? = null,
    var auditStatus: Int = 0,
    var remark: String? = null,
    var summary: String? = null,
    var creatorID: Int = 0,
    var editAuth: Int = 0,
    var printAuth: Int = 0,
    var copyAuth: Int = 0,
    var arTotal: BigDecimal = BigDecimal.ZERO,
    var redReason: String? = null,
    var redFlag: Int = 0,
    var redWord: Int = 0,
    var printNumber: Int = 0,
    var cloudPrintAuth: Int = 0,
    var shareAuth: Int = 0
) {
    /**
     * 该订单是否是草稿
     */
    fun checkDraft() = isDraft == DRAFT_ORDER

    /**
     * 是否有编辑权限
     */
    fun hasEditAuth() = editAuth == HAS_EDIT_AUTH

    /**
     * 是否有打印的权限
     */
    fun hasPrintAuth() = printAuth == HAS_PRINT_AUTH

    /**
     * 是否有删除权限
     */
    fun hasDeleteAuth() = deleteAuth == HAS_PRINT_AUTH

    /**
     * 是否有红冲权限
     */
    fun hasRedAuth() = redWordAuth == HAS_PRINT_AUTH

    /**
     * 是否有云打印权限
     */
    fun hasYunPrintAuth() = cloudPrintAuth == HAS_PRINT_AUTH

    /**
     * 是否有转发权限
     */
    fun hasShareAuth() = shareAuth == HAS_PRINT_AUTH

    /**
     * 是否有复制的权限
     */
    fun hasCopyAuth() = copyAuth == HAS_PRINT_AUTH

    /**
     * DRAFT_ORDER, HAS_EDIT_AUTH and HAS_PRINT_AUTH are all 1, so a flag counts as set only when
     * it equals exactly 1. For example, an editAuth of 2 makes hasEditAuth return false.
     */
    companion object {
        /**
         * 正常订单
         */
        const val NORMAL_ORDER = 0

        /**
         * 草稿订单
         */
        const val DRAFT_ORDER = 1

        /**
         * 有权限编辑
         */
        const val HAS_EDIT_AUTH = 1

        /**
         * 有权限打印
         */
        const val HAS_PRINT_AUTH = 1
    }
}
