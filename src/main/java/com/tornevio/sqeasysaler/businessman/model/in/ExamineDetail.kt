/*
 * Holds one examined line as a detail id and a BigDecimal quantity.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ExamineDetail(
    val detailID: Int,
    val examineQty: BigDecimal
)
