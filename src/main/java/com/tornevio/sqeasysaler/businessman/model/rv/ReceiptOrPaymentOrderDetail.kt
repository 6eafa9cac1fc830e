/*
 * Holds one receipt or payment bill decoded from JSON: identifiers, dates, amounts and integer
 * permission flags. Boolean helpers wrap those flags, and each helper treats only the value 1 as
 * true.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi generates this class's JSON adapter. billType has no default, so every constructor call
 * must pass it. Amounts default to zero and strings to null when absent.
 */
@JsonClass(generateAdapter = true)
data class ReceiptOrPaymentOrderDetail(
    var billID: Int = 0,
    var billCode: String? = null,
    var bTypeID:Int = 0,
    var bTypeName:String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var discountMoney: BigDecimal = BigDecimal.ZERO,
    var useYPTotal: BigDecimal = BigDecimal.ZERO,
    var useYRTotal: BigDecimal = BigDecimal.ZERO,
    var eTypeID:Int = 0,
    var eTypeName:String? = null,
    var billDate: String? = null, //订单日期
    var createDate: String? = null,
    var isDraft:Int = 0, //是否为草稿订单
    var billType: Int,
    var billTypeName: String? = null,
    var creatorName: String? = null,
    var auditStatus:Int = 0, //是否审核
    var remark: String? = null,
    var summary: String? = null,
    var arTotal: BigDecimal = BigDecimal.ZERO,
    var yrTotal: BigDecimal = BigDecimal.ZERO,
    var ypTotal: BigDecimal = BigDecimal.ZERO,
    var apTotal: BigDecimal = BigDecimal.ZERO,
    var editAuth: Int = 0,
    var telNumber:String? = null,
    var phoneNumber:String? = null,
    var customerAddress:String? = null,
    var printAuth: Int = 0,
    var deleteAuth:Int = 0,
    var redWordAuth:Int = 0,
    var copyAuth:Int = 0,
    var cloudPrintAuth:Int = 0,
    var shareAuth:Int = 0,
    var redReason:String? = null,
    var redFlag:Int = 0,
    var redWord:Int = 0,
    var printNumber:Int = 0
) {

    /**
     * These constants are the values the integer fields are compared against. An isDraft of 1
     * marks a draft bill, and 0 an ordinary one.
     */
    companion object {
        const val DRAFT_ORDER = 1

        const val HAS_AUTH = 1

        //普通订单
        const val NORMAL_ORDER = 0

    }
    /**
     * Returns true only when isDraft equals 1; any other value, such as 2, counts as not a draft.
     */
    fun checkDraft(): Boolean {
        return isDraft == DRAFT_ORDER
    }

    fun hasEditAuth(): Boolean {
        return editAuth == HAS_AUTH
    }

    fun hasPrintAuth(): Boolean {
        return printAuth == HAS_AUTH
    }

    fun hasDeleteAuth(): Boolean {
        return deleteAuth == HAS_AUTH
    }

    fun hasRedAuth(): Boolean {
        return redWordAuth == HAS_AUTH
    }

    /**
     * Reads cloudPrintAuth and is true only when it equals 1.
     */
    fun hasYunPrintAuth(): Boolean {
        return cloudPrintAuth == HAS_AUTH
    }

    fun hasShareAuth(): Boolean {
        return shareAuth == HAS_AUTH
    }

    fun hasCopyAuth(): Boolean {
        return copyAuth == HAS_AUTH
    }


}
