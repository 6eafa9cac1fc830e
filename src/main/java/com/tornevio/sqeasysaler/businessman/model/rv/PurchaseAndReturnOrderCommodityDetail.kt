/*
 * Holds one commodity line of a purchase or return order as parsed from JSON, with its quantities,
 * prices and totals in several unit and discount forms. Money and quantity fields default to zero
 * and text fields to null. The class can be handed on as a PrintDataModelAdapter, and it reads the
 * integer gift flag as a Boolean.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the JSON adapter for this class at build time, and the constructor defaults fill
 * in any keys the payload omits.
 */
@JsonClass(generateAdapter = true)
data class PurchaseAndReturnOrderCommodityDetail(
    val assistUnitName: String? = null,
    val barcode: String? = null,
    val billID: Int = 0,
    val brandName: String? = null,
    val costPrice: BigDecimal = BigDecimal.ZERO,
    val costTotal: BigDecimal = BigDecimal.ZERO,
    val discount: BigDecimal = BigDecimal.ZERO,
    val discountPrice: BigDecimal = BigDecimal.ZERO,
    val discountTotal: BigDecimal = BigDecimal.ZERO,
    val excStatus: Int = 0,
    val goodsStockID: Int = 0,
    val goodsStockJobID: Int = 0,
    val id: Int = 0,
    val imageUrl: String? = null,
    val jobNumber: String? = null,
    val kTypeID: Int = 0,
    val littleBarcode: String? = null,
    val lowPrice: BigDecimal = BigDecimal.ZERO,
    val outFactoryDate: String? = null,
    val pTypeCode: String? = null,
    val pTypeCookID: Int = 0,
    val pTypeID: Int = 0,
    val pTypeName: String? = null,
    val preBuyPrice1: BigDecimal = BigDecimal.ZERO,
    val preSalePrice1: BigDecimal = BigDecimal.ZERO,
    val preSalePrice2: BigDecimal = BigDecimal.ZERO,
    val price: BigDecimal = BigDecimal.ZERO,
    val qty: BigDecimal = BigDecimal.ZERO,
    val remark: String? = null,
    val standard: String? = null,
    val total: BigDecimal = BigDecimal.ZERO,
    val type: String? = null,
    val uDiscountPrice: BigDecimal = BigDecimal.ZERO,
    val uDiscountTotal: BigDecimal = BigDecimal.ZERO,
    val uPrice: BigDecimal = BigDecimal.ZERO,
    val uQty: BigDecimal = BigDecimal.ZERO,
    val uTotal: BigDecimal = BigDecimal.ZERO,
    val unitID: Int = 0,
    val unitName: String? = null,
    val unitRate: BigDecimal = BigDecimal.ZERO,
    val unitRateName: String? = null,
    val usefulEndDate: String? = null,
    val isGift: Int = 0,
    val freightTotal: BigDecimal = BigDecimal.ZERO
) : PrintDataModelAdapter {
    // Only the value 1 counts as a gift, so 0, 2 or any other value reads false; being declared in
    // the body, it stays out of equals, hashCode and copy.
    val isGiftBool: Boolean
        get() = isGift == 1
}
