/*
 * Carries a bill summary (type name, customer, total and type codes) with a cost-view permission
 * flag, decoded by a Moshi-generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class NewBill(
    val billTypeName: String?,
    val customerName: String?,
    val totalMoney: BigDecimal=BigDecimal.ZERO,
    val allotType:Int = 0,
    val billType:Int = 0,
    var costViewAuth:Int = 0
){

    fun hasCostViewAuth() = costViewAuth == ENABLE_AUTH

    companion object {
        const val ENABLE_AUTH = 1
        const val DISABLE_AUTH = 0
        const val DELIVERY_ORDER_TYPE_NAME = "送货单"
    }
}
