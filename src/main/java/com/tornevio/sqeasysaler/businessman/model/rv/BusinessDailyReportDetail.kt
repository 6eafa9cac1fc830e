/*
 * Holds one bill entry of a daily business report for Moshi JSON parsing; every field has a
 * default, so a missing key falls back to zero, BigDecimal.ZERO or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BusinessDailyReportDetail(
    val billID: Int = 0,
    val billCode: String? = null,
    val billType: Int = 0,
    val billTypeName: String? = null,
    val eTypeID: Int = 0,
    val eTypeName: String? = null,
    val billDate: String? = null,
    val totalMoney: BigDecimal = BigDecimal.ZERO,
    val customerID:Int =0,
    val customerName:String?=null
)
