package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Wire model for one element of [ETypeSubmitBillData.content].
 */
@JsonClass(generateAdapter = true)
data class ETypeSubmitBillContent(
    var date: String? = null,
    var reconciliaIndexList: List<ETypeSubmitBillItem>? = null,
    var total: BigDecimal = BigDecimal.ZERO,
    var billItems: List<BillItems>? = null,
)
