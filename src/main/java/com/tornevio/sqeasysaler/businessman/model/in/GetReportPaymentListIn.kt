/*
 * A Moshi-serializable data class extending CommonIn, whose eight properties all have defaults, so
 * any JSON key may be absent.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReportPaymentListIn(
    var supplierID: String? = null,
    var endDate: String? = null,
    var IsQuerySupplier: Int = 1,
    var pageIndex: Int = 0,
    var startDate: String? = null,
    var isZeroBalance: Int = 1,
    var eTypeID: String? = null,
    var departmentID: String? = null
) : CommonIn()
