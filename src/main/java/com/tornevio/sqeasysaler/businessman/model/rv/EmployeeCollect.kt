/*
 * Holds one bill row with customer and account ids and names, a BigDecimal total and an
 * expensesType string.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import java.math.BigDecimal

data class EmployeeCollect(
    var billId: Int = 0,
    var billCode: String? = null,
    var billType: Int = 0,
    var billDate: String? = null,
    var customerID: Int = 0,
    var customerName: String? = null,
    var accountID: Int = 0,
    var accountName: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var expensesType: String? = null,
)
