/*
 * Holds one purchase or return order line item as immutable values. Money and quantities are
 * BigDecimal, and nothing here computes them, so whoever builds it must keep totals consistent,
 * such as discounted total equalling quantity times discounted price.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi codegen builds the adapter from these property names, so renaming any property changes its
 * JSON key.
 */
@JsonClass(generateAdapter = true)
data class CreatePurchaseAndReturnOrderDetailIn(
    val id: Int,
    val pTypeID: Int,
    val kTypeID: Int,
    val pTypeCookID: Int,
    val costPrice: BigDecimal,
    val costTotal: BigDecimal,
    /**
     * 折扣
     */
    val discount: BigDecimal,
    /**
     * 数量
     */
    val uQty: BigDecimal,
    /**
     * 成本价
     */
    val uPrice: BigDecimal,
    /**
     * 总计
     */
    val uTotal: BigDecimal,
    /**
     * 实际成本价
     */
    val uDiscountPrice: BigDecimal,
    /**
     * 实际成本总价 = 数量 * 实际成本价
     */
    val uDiscountTotal: BigDecimal,
    val unitID: Int,
    val unitRate: BigDecimal,
    val goodsStockID: Int,
    val goodsStockJobID: Int,
    val jobNumber: String,
    val outFactoryDate: String,
    val usefulEndDate: String,
    /**
     * 质量类型。0：正品，1：次品
     */
    val saleType: Int,
    val remark: String,
    val isGift: Int,
    val freightTotal: BigDecimal,
)
