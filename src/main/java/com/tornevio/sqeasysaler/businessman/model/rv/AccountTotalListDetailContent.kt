package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 账目明细表
 */
@JsonClass(generateAdapter = true)
data class AccountTotalListDetailContent(
    var accountBalance: BigDecimal = BigDecimal.ZERO,
    var accountName: String? = null,
    var billCode: String? = null,
    var billType: Int = 0,
    var billTypeName: String? = null,
    var billID: Int = 0,
    var customerName: String? = null,
    var eTypeName: String? = null,
    var incomeTotal: BigDecimal = BigDecimal.ZERO,
    var payOutTotal: BigDecimal = BigDecimal.ZERO,
    var supplierName: String? = null,
    var total: BigDecimal = BigDecimal.ZERO,
    var useType: Int = 0,
    var redFlag:Int = 0, //红冲标志
    var redWord:Int = 0     //红字冲销单生成标志
)
