/*
 * Holds one unit of a product for JSON: product and unit IDs, name, rate, base flag, optional
 * prices, seven non-null preset prices, a barcode and an edit flag.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi generates the adapter, so keys missing from the JSON take the defaults below: presetPrice
 * fields become BigDecimal.ZERO and unitModifyAuth becomes 1. An explicit JSON null for any of
 * those non-nullable fields makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class GetBasePtypeUnitOutPut(
    // 商品的ID
    var pTypeID: Int? = 0,
    // 单位ID
    var unitID: Int? = 0,
    // 单位名称
    var uName: String? = null,
    // 换算系数
    var uRate: Int? = 0,
    // 是否为基本单位
    var isBase: Int? = 0,
    //销售价格一
    var preSalePrice1: BigDecimal? = null,
    //销售价格二
    var preSalePrice2: BigDecimal? = null,
    //销售价格三
    var preSalePrice3: BigDecimal? = null,
    //进货价格一
    var preBuyPrice1: BigDecimal? = null,
    //最低售价
    var lowPrice: BigDecimal? = null,
    var presetPrice1: BigDecimal = BigDecimal.ZERO,
    var presetPrice2: BigDecimal = BigDecimal.ZERO,
    var presetPrice3: BigDecimal = BigDecimal.ZERO,
    var presetPrice4: BigDecimal = BigDecimal.ZERO,
    var presetPrice5: BigDecimal = BigDecimal.ZERO,
    var presetPrice6: BigDecimal = BigDecimal.ZERO,
    var presetPrice7: BigDecimal = BigDecimal.ZERO,
    var barcode: String? = null,


    var basePtypeUnitName: String? = null,
    var unitModifyAuth: Int = 1
    // 是否允许修改单位
)
