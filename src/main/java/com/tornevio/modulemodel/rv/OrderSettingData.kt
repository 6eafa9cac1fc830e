package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

// 开单设置
@JsonClass(generateAdapter = true)
data class OrderSettingData(
    var dfaTypeID: Int = 0,
    var dfaTypeName: String? = null,   // 默认收款账户
    var dfzckTypeID: Int = 0,
    var dfzckTypeName: String? = null, // 默认仓库
    var dfhkkTypeID: Int = 0,
    var dfhkkTypeName: String? = null, // 默认货款款项类别
    var dfxskTypeID: Int = 0,
    var dfxskTypeName: String? = null,// 默认销售款项类别
    var dfcxkTypeID: Int = 0,
    var dfcxkTypeName: String? = null,// 默认促销款项类别
    var priceEditAuth: Int = 0,// 销售价修改权限
    var costViewAuth: Int = 0,// 查看成本权限
    var discountEditAuth: Int = 0,// 折扣修改权限
    var buyPriceWarnAuth: Int = 0,// 采购价格预警权限
    var dfhkIsEditPrice: Int = 0,// 货款是否能修改价格
    var dfxsIsEditPrice: Int = 0,// 销售是否能修改价格
    var dfcxIsEditPrice: Int = 0,// 促销是否能修改价格
    var specialOfferEditAuth: Int = 0,// 特价修改

)
