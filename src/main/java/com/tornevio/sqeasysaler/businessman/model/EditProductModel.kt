package com.tornevio.sqeasysaler.businessman.model

import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.order.ProductPrice
import com.squareup.moshi.JsonClass

/**
 * Description：编辑订单item点击的model
 */
@JsonClass(generateAdapter = true)
class EditProductModel(
    pType: PType,
    inputData: CommonCreateOrderInput,
    saleType: Int,
    isSpecial: Boolean = false,
    recentlyBuyInfo: String? = null,
    priceTypes: Map<Int, List<ProductPrice>>?  =null,
    val distributionID: Int,
) : CommonCreateOrderPType(pType,inputData, saleType, recentlyBuyInfo,
    priceTypes?.mapValues { it.value.toMutableList() }?.toMutableMap())
