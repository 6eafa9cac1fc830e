/*
 * Holds one order detail record as a mutable Moshi-mapped data class, with numeric IDs, BigDecimal
 * quantity, price and total fields and nullable text fields, so it can be parsed from JSON and
 * used wherever a PrintDataModelAdapter is expected.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi codegen builds the JSON adapter for this class at compile time. A key missing from the
 * JSON takes the default given here (0, BigDecimal.ZERO or null), but an explicit null for a
 * non-null Int or BigDecimal property makes parsing fail. Every property is a var and counts
 * toward equals and hashCode, so changing one after the object is put in a hash-based set or map
 * can make it impossible to find there.
 */
@JsonClass(generateAdapter = true)
data class OrderDetails(
    var pTypeName: String? = null,
    var pTypeCode: String? = null,
    var unitName: String? = null,
    var imageUrl: String? = null,
    var barcode: String? = null,
    var littleBarcode: String? = null,
    var billID: Int = 0,
    var pTypeID: Int = 0,
    var inKTypeID: Int = 0,
    var inKTypeName: String? = null,
    var outKTypeID: Int = 0,
    var pTypeCookID: Int = 0,
    var unitID: Int = 0,
    var qty: BigDecimal = BigDecimal.ZERO,
    var inPrice: BigDecimal = BigDecimal.ZERO,
    var inTotal: BigDecimal = BigDecimal.ZERO,
    var outPrice: BigDecimal = BigDecimal.ZERO,
    var outTotal: BigDecimal = BigDecimal.ZERO,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var costTotal: BigDecimal = BigDecimal.ZERO,
    var uQty: BigDecimal = BigDecimal.ZERO,
    var unitRate: BigDecimal = BigDecimal.ZERO,
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,
    var preSaleTotal2: BigDecimal = BigDecimal.ZERO,
    var inUPrice: BigDecimal = BigDecimal.ZERO,
    var inUTotal: BigDecimal = BigDecimal.ZERO,
    var outUPrice: BigDecimal = BigDecimal.ZERO,
    var outUTotal: BigDecimal = BigDecimal.ZERO,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var jobNumber: String? = null,
    var outFactoryDate: String? = null,
    var usefulEndDate: String? = null,
    var remark: String? = null,
    var id: Int = 0,
    var standard: String? = null,
    var type: String? = null,
    var brandName: String? = null,
    var unitRateName: String? = null,
    var assistUnitName: String? = null
) : PrintDataModelAdapter
