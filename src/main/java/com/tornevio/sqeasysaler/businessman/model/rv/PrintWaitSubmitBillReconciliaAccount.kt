/*
 * A printable account row that pairs an optional account name with a total, which defaults to
 * zero.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PrintWaitSubmitBillReconciliaAccount(
    var accountName: String? = null,
    var total: BigDecimal = BigDecimal.ZERO,
) : PrintDataModelAdapter {
}
