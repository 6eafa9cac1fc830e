/*
 * Holds one bill detail row parsed by Moshi, with identifiers as Int, quantities and amounts as
 * BigDecimal, and batch dates as String. The last three properties are mutable and have defaults,
 * so they may be absent from the JSON and can be assigned after parsing.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter needs every property without a default to be present and non-null in the
 * JSON, or parsing throws JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class ConfirmDeliveryBillDetail(
    val detailId: Int,
    val distributionID: Int,
    val pTypeID: Int,
    val kTypeID: Int,
    val pTypeCookID: Int,
    val qty: BigDecimal,
    val price: BigDecimal,
    val total: BigDecimal,
    val discount: BigDecimal,
    val discountPrice: BigDecimal,
    val discountTotal: BigDecimal,
    val costPrice: BigDecimal,
    val costTotal: BigDecimal,
    val uQty: BigDecimal,
    val uPrice: BigDecimal,
    val uTotal: BigDecimal,
    val uDiscountPrice: BigDecimal,
    val uDiscountTotal: BigDecimal,
    val unitID: Int,
    val unitRate: BigDecimal,
    val goodsStockID: Int,
    val goodsStockJobID: Int,
    val jobNumber: String,
    val outFactoryDate: String,
    val usefulEndDate: String,
    val priceSource: Int,
    val saleType: Int,
    val isGift: Int,
    val remark: String,
    val consultUPrice: BigDecimal,
    val accountID: Int,
    val returnTypeName: String,
    val returnTypeID: Int,
    val rejectionQty: BigDecimal,

    var focusType: String = "",
    var isSpecial: Int = 0,
    var fulfillID: Int = 0,
)
