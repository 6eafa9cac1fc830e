package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 创建车销订单
 */
@JsonClass(generateAdapter = true)
data class CreateCarSalesOrderIn(
    var billSaleIndex: CarSaleIndexIn,
    var billAccount: List<CarAccountIn> = emptyList(),
    var billSaleDetail: List<CarSaleDetailsIn> = emptyList(),
    var annexs: List<Annex> = emptyList(),//附件
) : CommonIn()
