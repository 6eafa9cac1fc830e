package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

//属于“客户”的进货单
@JsonClass(generateAdapter = true)
data class OrderRecordByCustomer(
    var billId: Int = 0,
    var billCode: String? = null,
    var billType: Int = 0,
    var billTypeName: String? = null,
    var billDate: String? = null,
    var eTypeId: Int = 0,
    var eTypeName: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var billStatus: Int = 0,
    var billStatusString: String? = null,
    var saleTypeCollection: String? = null,
    var saleTypeArray: List<Int>? = null,
)
