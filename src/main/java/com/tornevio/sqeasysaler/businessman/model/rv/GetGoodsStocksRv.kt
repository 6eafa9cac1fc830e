package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 商品库存
 */
@JsonClass(generateAdapter = true)
data class GetGoodsStocksRv(
    var data: GoodsStocksRv? = null
) : CommonRv()
