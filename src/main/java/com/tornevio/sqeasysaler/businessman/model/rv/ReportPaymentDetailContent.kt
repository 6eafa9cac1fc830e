/*
 * Holds one payment-detail report row; the Moshi adapter generated from the annotation fills it
 * from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every property has a default, so keys missing from the JSON leave zero or null values.
 */
@JsonClass(generateAdapter = true)
data class ReportPaymentDetailContent(
    var name: String? = null,
    var bTypeID: Int = 0,

    var payableBalance: BigDecimal = BigDecimal.ZERO, // 应付款金额

    var payableTotal: BigDecimal = BigDecimal.ZERO,

    var advancePayableTotal: BigDecimal = BigDecimal.ZERO,   // 预付款金额
    var billDate: String? = null,
    var eTypeName: String? = null,

    var billTypeName: String? = null,
    var billCode: String? = null,
    var billType: Int = 0,
    var billID: Int = 0,

    var redFlag: Int = 0,
    var redWord: Int = 0
) {
}
