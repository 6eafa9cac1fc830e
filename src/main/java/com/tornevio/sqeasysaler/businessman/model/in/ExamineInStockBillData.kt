/*
 * Carries a mutable detail id and examined quantity, which default to 0 and BigDecimal.ZERO.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ExamineInStockBillData(
    var detailID: Int = 0,
    var examineQty: BigDecimal = BigDecimal.ZERO,
)
