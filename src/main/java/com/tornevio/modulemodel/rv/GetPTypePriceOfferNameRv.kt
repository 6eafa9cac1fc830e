package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

/**
 * 获取商品参考价格名称相关
 * */
@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferNameRv(
        var data: PTypePriceOfferNameRv?=null
):CommonRv()
