package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

/**
 * 获取订单设置相关信息
 * */
@JsonClass(generateAdapter = true)
data class GetOrderSettingRv(
        var data: OrderSettingData?=null
):CommonRv()
