/*
 * Holds one expense order index record that Moshi maps from JSON through a generated adapter, and
 * every field has a default of zero, null or BigDecimal.ZERO. Draft and permission flags are
 * integers, and the helper methods turn them into booleans by comparing against the companion
 * constants.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

//费用单索引
@JsonClass(generateAdapter = true)
data class ExpenseOrderDetailIndex(
    var auditStatus: Int = 0,
    var billCode: String? = null,
    var billDate: String? = null,
    var billType: Int = 0,
    var billTypeName: String? = null,
    var createDate: String? = null,
    var customerID: Int = 0,
    var customerName: String? = null,
    var customerAddress: String? = null,
    var telNumber: String? = null,
    var phoneNumber: String? = null,
    var eTypeID: Int = 0,
    var eTypeName: String? = null,
    var id: Int = 0,
    var isDraft: Int = 0,
    var isVoid: Int = 0,
    var remark: String? = null,
    var summary: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var creatorName: String? = null,
    var editAuth: Int = 0,
    var printAuth: Int = 0,
    var deleteAuth: Int = 0,
    var redWordAuth: Int = 0,
    var copyAuth: Int = 0,
    var redReason: String? = null,
    var cloudPrintAuth: Int = 0,
    var shareAuth: Int = 0,
    var redFlag: Int = 0,
    var redWord: Int = 0,
    var printNumber: Int = 0,
    var nowPatrolCustomerID: Int = 0,
    var patrolItemID: Int = 0,
    var patrolCustomerID: Int = 0
) {
    companion object {
        /**
         * Only DRAFT_ORDER is ever tested, so any other isDraft value counts as not a draft.
         */
        const val NORMAL_ORDER = 0
        const val DRAFT_ORDER = 1

        /**
         * A permission holds only when its flag equals exactly 1, and any other value denies it.
         */
        const val HAS_AUTH = 1
    }

    /**
     * For example, isDraft = 1 returns true and isDraft = 0 returns false.
     */
    fun checkDraft() = isDraft == DRAFT_ORDER

    fun hasEditAuth() = editAuth == HAS_AUTH

    fun hasPrintAuth() = printAuth == HAS_AUTH

    fun hasDeleteAuth() = deleteAuth == HAS_AUTH

    /**
     * Reads redWordAuth, not redWord or redFlag, which no method here checks.
     */
    fun hasRedAuth() = redWordAuth == HAS_AUTH

    fun hasCopyAuth() = copyAuth == HAS_AUTH

    fun hasYunPrintAuth() = cloudPrintAuth == HAS_AUTH

    fun hasShareAuth() = shareAuth == HAS_AUTH
}
