/*
 * Holds receipt-detail report query parameters, each with a default, and extends CommonIn; the
 * annotation makes Moshi generate a JSON adapter that falls back to these defaults for missing
 * names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetReportReceiptDetailIn(
    var pageIndex : Int = 0,
    var startDate : String? = null,
    var endDate : String? = null,
    var customerID : Int? = null,
    var isQueryCustomer : Int = 1 ,
    var beforeReceivableBalance : BigDecimal = BigDecimal.ZERO,
    var eTypeID : String? = null,
    var departmentID : String? = null
) : CommonIn()
