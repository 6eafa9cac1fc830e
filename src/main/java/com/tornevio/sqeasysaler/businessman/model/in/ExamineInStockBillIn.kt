/*
 * Moshi-serializable model that carries a bill ID, a bill type and an optional list of details,
 * and extends CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExamineInStockBillIn(
    var billID: Int = 0,
    var billType: Int = 0,
    var examineDetails: List<ExamineInStockBillData>? = null
) : CommonIn()
