/*
 * Moshi-serializable sale bill record whose money and quantity totals are BigDecimal, avoiding
 * floating-point rounding. Every field is required in JSON except patrolCustomerID, which falls
 * back to 0 when the key is absent.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BillSaleInfo(
    val customerID: Int,
    val kTypeID: Int,
    val eTypeID: Int,
    val saleTotalMoney: BigDecimal,
    val refundTotalMoney: BigDecimal,
    val totalMoney: BigDecimal,
    val totalQty: BigDecimal,
    val saleTypeCollectionList: List<Int>,
    val remark: String,
    val summary: String,
    val discountMoney: BigDecimal,
    val dstbBillId: Int,
    val dstbType: Int,
    val billId: Int,
    val yRTotal: BigDecimal,
    val changeTotalMoney: BigDecimal,
    val differenceFlag: Int,
    val patrolCustomerID: Int = 0
)
