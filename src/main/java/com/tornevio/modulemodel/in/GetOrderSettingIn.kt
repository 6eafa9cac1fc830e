package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 获取全局订单参数设置地值
 */
@JsonClass(generateAdapter = true)
data class GetOrderSettingIn(
    var eTypeID: Int = 0,
    var billType: Int = 0
) : CommonIn()
