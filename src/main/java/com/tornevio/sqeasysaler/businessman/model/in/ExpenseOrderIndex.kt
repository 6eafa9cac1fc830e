/*
 * Holds an expense order's header fields for Moshi JSON conversion, with integer constants for its
 * 0/1 flag fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi codegen builds the adapter, and the default values fill in any field missing from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class ExpenseOrderIndex(
    var id: Int = 0,
    var customerID: Int = 0,
    var eTypeID: Int = 0,
    var billDate: String = "",
    var remark: String = "",
    var summary: String = "",
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var isDraft:Int = 0,               //是否为草稿
    var patrolCustomerID:Int=0,
    var ifAuditUpdate:Int = 0
){
    /**
     * Both pairs share the values 0 and 1.
     */
    companion object{
        const val SUBMITTED = 0
        const val DRAFT = 1
        const val IS_AUDIT = 1
        const val NOT_AUDIT = 0
    }
}
