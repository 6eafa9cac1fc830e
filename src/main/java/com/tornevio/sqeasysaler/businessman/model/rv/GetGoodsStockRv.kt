package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 商品库存
 */
@JsonClass(generateAdapter = true)
data class GetGoodsStockRv(
    var data: GetGoodsStock? = null
) : CommonRv()
