/*
 * Holds one sales unit of a product with its conversion rate, price fields and barcode, as a
 * mutable record that Moshi reads and writes as JSON; every field defaults to zero, an empty
 * string or BigDecimal.ZERO.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi's code generator builds the JSON adapter for this class, so a field missing from the JSON
 * keeps its constructor default.
 */
@JsonClass(generateAdapter = true)
data class BasePtypeUnitModel(
    var pTypeID: Int = 0,
    var unitID: Int = 0,//商品单位ID
    var uName: String = "",//商品单位名
    var uRate: Int = 0,//商品单位转换为基本单位的系数
    var isBase: Int = IS_BASE_FALSE,//是否是基本单位,基本单位因为系数都为1，因此只存在一个
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,//销售零售价（批发价1）
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,//客户最近销售价（批发价2）
    var preSalePrice3: BigDecimal = BigDecimal.ZERO,//用户设定客户售价（批发价3）
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO,//最近一次进货价
    var lowPrice: BigDecimal = BigDecimal.ZERO,//客户限价
    var presetPrice1: BigDecimal = BigDecimal.ZERO,
    var presetPrice2: BigDecimal = BigDecimal.ZERO,
    var presetPrice3: BigDecimal = BigDecimal.ZERO,
    var presetPrice4: BigDecimal = BigDecimal.ZERO,
    var presetPrice5: BigDecimal = BigDecimal.ZERO,
    var presetPrice6: BigDecimal = BigDecimal.ZERO,
    var presetPrice7: BigDecimal = BigDecimal.ZERO,
    var barcode: String = ""
) {
    companion object {
        /**
         * These unit levels run from basic (0) up to large (2); no field of this class refers to
         * them.
         */
        const val BASIC_UNIT = 0
        const val MEDIUM_UNIT = 1
        const val LARGE_UNIT = 2
        //isBase
        const val IS_BASE_TURE = 1//基本单位
        /**
         * isBase defaults to this value, so a unit counts as non-base until it is set to 1.
         */
        const val IS_BASE_FALSE = 0//非基本单位
    }
}
