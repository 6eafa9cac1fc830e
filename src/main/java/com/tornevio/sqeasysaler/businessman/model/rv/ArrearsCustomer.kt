package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

// 带欠款的客户数据类

@JsonClass(generateAdapter = true)
data class ArrearsCustomer(
    var customerID: Int = 0,  //客户ID
    var customerName: String? = null,  // 客户名称
    var telNumber: String? = null,  // 客户电话
    var arrearsTotal: BigDecimal = BigDecimal.ZERO,// 客户账户总欠款
    var yrTotal: BigDecimal = BigDecimal.ZERO, // 客户账户总应收款
    var arTotal: BigDecimal = BigDecimal.ZERO, // 客户账户总实收款
)
