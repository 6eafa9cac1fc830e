/*
 * Holds a fulfilled distribution bill's header values, its detail lines and two permission flags.
 * Moshi reads it, and every property falls back to its default when absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class FulfilledDistributionDetail (
    //基本信息
    var dstbBillId: Int = 0,
    var dstbBillCode: String? = null,
    var billId: Int = 0,
    var customerId: Int = 0,
    var customerName: String? = null,
    var kTypeId: Int = 0,
    var kTypeName: String? = null,
    var eTypeID: Int = 0,
    var eTypeName: String? = null,
    var dstbTotalMoney: BigDecimal = BigDecimal.ZERO,
    var dstbType: Int = 0,
    var dstbTypeName: String? = null,
    var deliveryID: Int = 0,
    var deliveryName: String? = null,
    var billDate: String? = null,
    var dstbBillDate: String? = null,
    var paymentMoney: BigDecimal = BigDecimal.ZERO,
    // 详情
    var dstbBillDetails: List<DstbBillDetails>? = null,
    //权限
    var printAuth: Int = 0,
    var backAuth: Int = 0

) : PrintDataModelAdapter {
    /**
     * Only the exact value 1 grants permission, so the default 0 or any other number denies it.
     */
    fun hasPrintAuth(): Boolean = printAuth == HAS_AUTH
    fun hasBackAuth(): Boolean = backAuth == HAS_AUTH

    companion object {
        const val HAS_AUTH = 1
    }
}
