/*
 * Holds a bill id, an integer id and examine details; none has a default.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExamineBillIn(
    val billId: String,
    val dstbBillId: Int,
    val examineDetails: List<ExamineDetail>,
) : CommonIn()
