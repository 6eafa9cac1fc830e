package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Describe :  响应实体类
 */
@JsonClass(generateAdapter = true)
data class GetCommodityDetailRv(
    var data:CommodityDetail? = null
) : CommonRv()
