package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

// 客户列表数据模型类
@JsonClass(generateAdapter = true)
data class CustomerList(
    var customerID: Int? = null,
    var linkman: String? = null,
    var telnumber: String? = null,
    var lastVisitDate: String? = null,
    var lastVisitMoney: BigDecimal? = null,
    var arTotal: BigDecimal? = null,
    var yrTotal: BigDecimal? = null,
    var totalDebt: BigDecimal =  BigDecimal.ZERO,
    var distance: Double = 0.0,
    var address: String? = null
):CustomerDistribution()
