/*
 * Per-customer reconciliation result: receivable total defaulting to zero plus an optional content
 * list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationByCustomer(
	var arTotal: BigDecimal = BigDecimal.ZERO,
	var content: List<GetAccountReconciliationByCustomerContent>? = null,
)
