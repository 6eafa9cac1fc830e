/*
 * Carries one bill's identifiers, date, type, remark and money totals between JSON and the print
 * layer via PrintDataModelAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every parameter has a default, so keys missing from JSON keep these values.
 */
@JsonClass(generateAdapter = true)
data class PaymentAndReceiptOrderDetail(
    var outBillID: Int = 0,
    var outBillCode: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var remark: String? = null,
    var outBillDate: String? = null,
    var billType: Int = 0,
    var billTotalMoney:BigDecimal = BigDecimal.ZERO, //本次
    var settleAccountsTotal:BigDecimal = BigDecimal.ZERO, //已结算总额
    var unSettlAccountsTotal:BigDecimal = BigDecimal.ZERO //未结算总额
) : PrintDataModelAdapter
