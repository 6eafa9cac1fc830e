/*
 * Holds one product's stock figures, decoded from JSON by Moshi, and usable wherever a
 * PrintDataModelAdapter is expected.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's JSON adapter; a field missing from the JSON keeps its default, so
 * each of the five BigDecimal quantities starts at zero and each of the five matching assist-unit
 * name strings starts as null.
 */
@JsonClass(generateAdapter = true)
data class GetStockByCarContent(
    var pTypeID: Int = 0,
    var pTypeName: String? = null,
    var barCode: String? = null,
    var standard: String? = null,
    var type: String? = null,
    var uName: String? = null,
    var assistUnitName: String? = null,

    var ptypeQty: BigDecimal = BigDecimal.ZERO,
    var todaySaleQty: BigDecimal = BigDecimal.ZERO,
    var todayReturnQty: BigDecimal = BigDecimal.ZERO,
    var availableStockQty: BigDecimal = BigDecimal.ZERO,
    var distributionQty: BigDecimal = BigDecimal.ZERO,

    var ptypeQtyAssistUnitName: String? = null,
    var todaySaleQtyAssistUnitName: String? = null,
    var todayReturnQtyAssistUnitName: String? = null,
    var availableStockQtyAssistUnitName: String? = null,
    var distributionQtyAssistUnitName: String? = null,

    var brandName: String? = null,
    var userCode: String? = null,
    var basePtypeUnitS: MutableList<BasePTypeUnits>? = null,

    var littleBarcode: String? = null,
) : PrintDataModelAdapter
