package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

//获取对账单详情
@JsonClass(generateAdapter = true)
data class GetSummaryDetailsIn(
    val billSaleId: List<Int>
) : CommonIn()
