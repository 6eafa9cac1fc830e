/*
 * Holds one order bill's header data as mutable fields decoded from JSON by a Moshi-generated
 * adapter: identifiers, names, dates, BigDecimal money and quantity totals, and integer flags for
 * status and permissions. The helper methods turn those integer flags into booleans by comparing
 * them with the companion constants, so callers never handle the raw codes.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * With generated adapters, a property that has a default keeps it when its JSON key is missing;
 * editAuth has no default, so its key must be present for decoding to succeed.
 */
@JsonClass(generateAdapter = true)
data class PurchaseAndReturnOrderDetail(
    var id: Int = 0,
    var deliveryID: String? = null,
    var deliveryName: String? = null,
    var supplierName: String? = null,
    var kTypeName: String? = null,
    var eTypeName: String? = null,
    var discountMoney: BigDecimal = BigDecimal.ZERO,
    var billCode: String? = null,
    var billTypeName: String? = null,
    var address: String? = null,
    var billDate: String? = null,
    var supplierID: Int = 0,
    var kTypeID: Int = 0,
    var eTypeID: Int = 0,
    var departmentId: Int = 0,
    var creatorID: Int = 0,
    var creatorName: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var totalQty: BigDecimal = BigDecimal.ZERO,
    var createDate: String? = null,
    var lastUpdateDate: String? = null,
    var auditStatus: Int = 0,
    var status: Int = 0,
    var isDelted: Int = 0,
    var remark: String? = null,
    var summary: String? = null,
    var saleTypeCollection: String? = null,
    var saleTotalMoney: BigDecimal = BigDecimal.ZERO,
    var refundTotalMoney: BigDecimal = BigDecimal.ZERO,
    var auditStatusString: String? = null,
    var statusString: String? = null,
    var editAuth: Int,
    var printAuth: Int = 0,
    var deleteAuth: Int = 0,
    var redWordAuth: Int = 0,
    var copyAuth: Int = 0,
    var cloudPrintAuth: Int = 0,
    var shareAuth: Int = 0,
    var isDraft: Int = 0,
    var telNumber: String? = null,
    var phoneNumber: String? = null,
    var canYPTotal: BigDecimal = BigDecimal.ZERO,
    var ypTotal: BigDecimal = BigDecimal.ZERO,
    var arrearsTotal: BigDecimal = BigDecimal.ZERO,
    var addYPTotal: BigDecimal = BigDecimal.ZERO,
    var settlementBillCode: String? = null,
    var settlementBillID: Int = 0,
    var freightTotalMoney: BigDecimal = BigDecimal.ZERO,
    var freightType: Int = 0,
    var redReason: String? = null,
    var redFlag: Int = 0,
    var redWord: Int = 0,
    var printNumber: Int = 0,
    var totalQtyStr: String? = null,
    var examineStatus: Int = 0
) {

    // Counts both finished review (4) and no review (0) as complete, so auditStatus 1 or 2, or any
    // other code, returns false.
    fun checkAuditComplete(): Boolean {
        return auditStatus == AUDIT_COMPLETED || auditStatus == NOT_AUDIT
    }

    // Each permission check passes only on exactly HAS_AUTH, so the default 0 or any other value
    // denies the action.
    fun hasCopyAuth(): Boolean {
        return copyAuth == HAS_AUTH
    }

    fun hasPrintAuth(): Boolean {
        return printAuth == HAS_AUTH
    }

    // Only isDraft equal to 1 marks a draft; 0, the default, and any other value read as not a
    // draft.
    fun checkDraft(): Boolean {
        return isDraft == DRAFT_ORDER
    }

    fun hasEditAuth(): Boolean {
        return editAuth == HAS_AUTH
    }

    fun hasDeleteAuth(): Boolean {
        return deleteAuth == HAS_AUTH
    }

    fun hasRedAuth(): Boolean {
        return redWordAuth == HAS_AUTH
    }

    fun hasYunPrintAuth(): Boolean {
        return cloudPrintAuth == HAS_AUTH
    }

    fun hasShareAuth(): Boolean {
        return shareAuth == HAS_AUTH
    }

    // Fixed integer codes that the helpers compare against the flag fields.
    companion object {
        const val DRAFT_ORDER = 1
        const val NORMAL_ORDER = 0
        const val HAS_AUTH = 1
        const val NOT_AUDIT = 0
        const val WAIT_AUDIT = 1
        const val AUDITING = 2
        const val AUDIT_COMPLETED = 4

        const val NO_INSPECTION = 0
        const val WAIT_INSPECTION = 1
        const val INSPECTION_COMPLETE = 2
        const val INSPECTION_ING = 3
    }

}
