/*
 * Mutable data holder implementing PrintDataModelAdapter, with three nullable strings, two Int
 * fields defaulting to 0 and six BigDecimal totals defaulting to BigDecimal.ZERO.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * With generateAdapter = true, Moshi uses the PrintWaitSubmitBillReconciliaCustomerJsonAdapter
 * class in this package.
 */
@JsonClass(generateAdapter = true)
data class PrintWaitSubmitBillReconciliaCustomer(
    var customerName: String?=null,
    var billCode: String?=null,
    var billType: Int=0,
    var distributionID: Int=0,
    var billTypeName: String?=null,
    var billTotal: BigDecimal =BigDecimal.ZERO,
    var billSKTotal: BigDecimal=BigDecimal.ZERO,
    var expenseTotal: BigDecimal=BigDecimal.ZERO,
    var uncollectedTotal: BigDecimal=BigDecimal.ZERO,
    var deductionTotal: BigDecimal=BigDecimal.ZERO,
    var yhTotal: BigDecimal=BigDecimal.ZERO
) : PrintDataModelAdapter
