/*
 * Holds one customer's reconciliation reminder: name, contact, phone and an accumulated amount
 * that is zero when JSON omits it.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReconciliationRemindContent(
        // 对账提醒实体
        val customerName: String?, // 客户名称
        val totalMoney: BigDecimal = BigDecimal.ZERO, // 累计金额
        val linkMan: String?, // 联系人
        val telNumber: String? // 手机号码
)
