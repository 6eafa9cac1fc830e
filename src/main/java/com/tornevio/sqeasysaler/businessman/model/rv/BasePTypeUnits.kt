package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 类实现了[PrintDataModelAdapter]接口。
 */
@JsonClass(generateAdapter = true)
data class BasePTypeUnits(
    var pTypeID: Int = 0,
    var unitID: Int = 0,

    //商品的单位名称
    var uName: String? = null,
    var uRate: BigDecimal = BigDecimal.ZERO,
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO,
    var lowPrice: BigDecimal = BigDecimal.ZERO,
): PrintDataModelAdapter
