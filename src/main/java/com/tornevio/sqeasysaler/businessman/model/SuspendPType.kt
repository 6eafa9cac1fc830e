/*
 * Serializable holder for a bill's header: ids and names for kType, eType, account and delivery, a
 * remark, BigDecimal amounts, annex and account lists, and SaleOrderPType entries in data.
 */
package com.tornevio.sqeasysaler.businessman.model

import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property has a default, so an instance can be built with no arguments; deliverId defaults
 * to 0 rather than null, and data cannot be reassigned after construction.
 */
data class SuspendPType(
    var billId: Int? = null,
    var kTypeId: Int? = null,
    var kTypeName: String? = null,
    var eTypeName: String? = null,
    var eTypeId: Int? = null,
    var accountName:String? = null,
    var accountId:Int? = null,
    var remark: String? = null,
    var discountMoney: BigDecimal? = null,
    var discount: BigDecimal? = null,
    var afterDiscountMoney: BigDecimal? = null,
    var useAdvance: BigDecimal? = null,
    var yrTotal: BigDecimal? = null,
    var realPayMoney: BigDecimal? = null,
    var deliverId: Int = 0,
    var deliveryName :String? = null,
    var annex: List<Annex>? = null,
    var accountList: List<Account>?= null,
    val data: List<SaleOrderPType>? = null
): Serializable {
    companion object{
        /**
         * Fixed at 1 so Java serialization treats this class as compatible until the value is
         * changed.
         */
        private const val serialVersionUID = 1L
    }
}
