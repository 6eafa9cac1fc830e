/*
 * Holds one bill detail line whose fields are filled from JSON by a Moshi adapter generated at
 * compile time, with money and quantity fields as BigDecimal values that default to zero and text
 * fields that default to null. It implements PrintDataModelAdapter, so it can be passed wherever
 * that type is expected, and checkGift reads the integer gift flag as a yes or no answer.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * With generated adapters, Moshi uses the Kotlin default for any property missing from the JSON,
 * so an absent qty stays BigDecimal.ZERO rather than null.
 */
@JsonClass(generateAdapter = true)
data class LossOrderDetailBillDetail(
    var billID: Int = 0,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var costTotal: BigDecimal= BigDecimal.ZERO,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var id: Int = 0,
    var imageUrl: String? = null,
    var jobNumber: String? = null,
    var kTypeID: Int = 0,
    var outFactoryDate: String? = null,
    var pTypeCookID: Int = 0,
    var pTypeID: Int = 0,
    var name: String? = null,
    var priceSource: Int = 0,
    var qty: BigDecimal= BigDecimal.ZERO,
    var remark: String? = null,
    var saleType: Int = 0,
    var uPrice: BigDecimal= BigDecimal.ZERO,
    var uQty: BigDecimal= BigDecimal.ZERO,
    var uTotal: BigDecimal= BigDecimal.ZERO,
    var unitID: Int = 0,
    var unitName: String? = null,
    var unitRate: BigDecimal= BigDecimal.ZERO,
    var usefulEndDate: String? = null,
    var preBuyPrice1: BigDecimal= BigDecimal.ZERO,
    var preBuyTotal1: BigDecimal= BigDecimal.ZERO,
    var preSalePrice1: BigDecimal= BigDecimal.ZERO,
    var preSalePrice2: BigDecimal= BigDecimal.ZERO,
    var assistUnitName: String? = null,
    var standard: String? = null,
    var type: String? = null,
    var barcode: String? = null,
    var lowPrice: BigDecimal= BigDecimal.ZERO,
    var unitRateName: String? = null,
    var littleBarcode: String? = null,
    var brandName: String? = null,
    var userCode: String? = null,
    var stockQty: BigDecimal= BigDecimal.ZERO,
    var isGift: Int = 0,
    var totalQtyStr: String? = null
) : PrintDataModelAdapter {
    /**
     * 是否赠品
     */
    fun checkGift(): Boolean {
        // Only the value 1 counts as a gift, so the default 0, or any other value such as 2, gives
        // false.
        return isGift == GIFT
    }

    // GIFT is a compile-time constant, so other code can compare against it without an instance.
    companion object{
        //赠品
        const val GIFT = 1
    }
}
