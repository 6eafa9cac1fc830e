/*
 * Holds one billing period of a submitted bill: its dates, id, total amount and display text.
 * Every field has a default, so any field can be missing from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ETypeSubmitBillItem(
    var beginDate: String? = null,
    var endDate: String? = null,
    var id: Int = 0,
    var total: BigDecimal = BigDecimal.ZERO,
    var totalStr: String? = null,
    var cycleDate: String? = null
)
