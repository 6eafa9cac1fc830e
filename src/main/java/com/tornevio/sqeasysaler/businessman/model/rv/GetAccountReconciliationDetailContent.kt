/*
 * Holds one bill in an account reconciliation detail: its ID, number, type, date and amounts, its
 * child line items and an isExpand flag. Moshi generates its adapter, and absent fields take these
 * defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationDetailContent(
    var billId: Int = 0, //账单ID
    var billCode: String? = null, //单号
    var billType: Int = 0, //单据类型
    var billTypeName: String? = null, //单据类型 字符串
    var billDate: String? = null, //日期
    var arTotal: BigDecimal = BigDecimal.ZERO, //应收
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var content: MutableList<GetAccountReconciliationDetailChildContent>? = null,
    var isExpand: Boolean = false
)
