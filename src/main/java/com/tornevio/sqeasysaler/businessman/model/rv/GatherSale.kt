/*
 * Plain data record of a bill's ID and code, its customer, its sale, refund and change quantities
 * and its total money. Moshi serializes it through @JsonClass, it serves wherever a
 * PrintDataModelAdapter is expected, and every field defaults to 0, ZERO or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

@JsonClass(generateAdapter = true)
data class GatherSale(
    var billID: Int = 0,
    var billCode: String? = null,
    var customerID: Int = 0,
    var customerName: String? = null,
    var saleQty: BigDecimal = ZERO,
    var refundQty: BigDecimal = ZERO,
    var changeQty: BigDecimal = ZERO,
    var totalMoney: BigDecimal = ZERO
) : PrintDataModelAdapter
