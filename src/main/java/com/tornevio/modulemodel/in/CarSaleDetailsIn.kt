package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 明细
 */
@JsonClass(generateAdapter = true)
data class CarSaleDetailsIn(
    var distributionID: Int = 0,
    var pTypeID: Int = 0,
    var kTypeID: Int = 0,
    var pTypeCookID: Int = 0,

    var accountID: Int = 0,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var costTotal: BigDecimal = BigDecimal.ZERO,
    var Discount: BigDecimal = BigDecimal.ZERO,


    var uQty: BigDecimal = BigDecimal.ZERO,
    var uPrice: BigDecimal = BigDecimal.ZERO,
    var uTotal: BigDecimal = BigDecimal.ZERO,

    var uDiscountPrice: BigDecimal = BigDecimal.ZERO,
    var uDiscountTotal: BigDecimal = BigDecimal.ZERO,

    var unitID: Int = 0,
    var unitRate: BigDecimal = BigDecimal.ZERO,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var jobNumber: String = "",
    var outFactoryDate: String = "",
    var usefulEndDate: String = "",
    var priceSource: Int = 0,
    var saleType: Int = 0,
    var remark: String = "",
    var isGift: Int = 0,
    var consultUPrice: BigDecimal = BigDecimal.ZERO,
    var returnTypeID: Int = 0,
    var focusType: String = "",
    var isSpecial: Int = 0,
    var fulfillID: Int = 0,
)
