/*
 * Holds one contract's fulfilment summary as Moshi reads it from JSON: parties, bill and contract
 * identifiers, integer status flags, a date range, and totals for money and three quantity
 * columns, both contracted and fulfilled. The integer flags are compared against the companion's
 * codes, and isDraftBool reads the isDraft flag as a Boolean.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this adapter at compile time; every property has a default, so a key absent from
 * the JSON leaves null, 0 or BigDecimal.ZERO.
 */
@JsonClass(generateAdapter = true)
data class GetContractFulfillDetailIndexData(
    var eTypeName: String? = null,
    var supplierName: String? = null,
    var expensesName: String? = null,
    var customerName: String? = null,
    var name: String? = null,
    var billType: Int = 0,
    var billCode: String? = null,
    var eTypeID: Int = 0,
    var supplierID: Int = 0,
    var expensesID: Int = 0,
    var customerID: Int = 0,
    var contractID: Int = 0,
    var contractBillCode: String? = null,
    var isDraft: Int = 0,
    var createID: Int = 0,
    var createDate: String? = null,
    var isVoid: Int = 0,
    var fulfillStatus: Int = 0,
    var protocolStatus: Int = 0,
    /**
     * (1表示主品种履约；0表示按金额履约）
     */
    var fulfillType: Int = FULFILLTYPE_AMOUNT,
    var beginDate: String? = null,
    var endDate: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var fulfillMoney: BigDecimal = BigDecimal.ZERO,
    var notFulfillMoney: BigDecimal = BigDecimal.ZERO,
    var totalBQty: BigDecimal = BigDecimal.ZERO,
    var totalMQty: BigDecimal = BigDecimal.ZERO,
    var totalSQty: BigDecimal = BigDecimal.ZERO,
    var fulfillTotalBQty: BigDecimal = BigDecimal.ZERO,
    var fulfillTotalMQty: BigDecimal = BigDecimal.ZERO,
    var fulfillTotalSQty: BigDecimal = BigDecimal.ZERO,
    var remark: String? = null,
    var id: Int = 0
) {
    /**
     * Several codes share a value (SUBMITTED and WAIT_AUDIT are 0, DRAFT and AUDIT_PASS are 1), so
     * each one only has meaning for the field it is compared with.
     */
    companion object {
        const val SUBMITTED = 0     //已提交
        const val DRAFT = 1         //草稿
        const val AUDIT_PASS = 1    //审核已通过
        const val WAIT_AUDIT = 0    //审核待处理
        const val REDEMPTION_ALL = 2//已履约完成
        /**
         * FULFILLTYPE_PTYPE and FULFILLTYPE_AMOUNT are the two fulfillType values.
         */
        const val FULFILLTYPE_PTYPE = 1
        const val TERMINATED = 2    //已终止
        const val CANCELED = 3      //已取消
        //按金额履约
        const val FULFILLTYPE_AMOUNT = 0
    }
    /**
     * True only when isDraft is 1; any other value, including 0 for submitted, reads as not a
     * draft.
     */
    val isDraftBool
        get() = isDraft == DRAFT
}
