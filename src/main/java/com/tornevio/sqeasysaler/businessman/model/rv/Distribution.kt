/*
 * Holds one Moshi-serialized distribution line: product, unit, quantities, prices and stock. It
 * derives a one-character label from saleType and isGift. selfQty and totalPrice defaults are
 * computed from surplusQty and uDiscountPrice only at construction, so later edits to those fields
 * do not update them.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi codegen generates this class's JSON adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class Distribution(
    var id: Int = 0,
    var pTypeID: Int = 0,
    /** 品名*/
    var pTypeName: String? = null,
    /** 订货数量*/
    var uQty: BigDecimal = BigDecimal.ZERO,
    /** 包装单位*/
    var unitID: Int = 0,
    /** 包装单位名称*/
    var unitName: String? = null,
    /** 分布方式 */
    var saleType: Int = 0,
    /** 成品仓 */
    var kTypeID: Int = 0,
    /** 库存id */
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    /** 单位换算系数*/
    var unitRate: BigDecimal = BigDecimal.ZERO,
    /** 是否赠品*/
    var isGift: Int = 0,
    /** 分布数量*/
    var dstbQty: BigDecimal = BigDecimal.ZERO,
    var excStatus: Int = 0,
    /** 参考价 */
    var consultUPrice: BigDecimal = BigDecimal.ZERO,
    /** 库存数量 */
    var surplusQty: BigDecimal = BigDecimal.ZERO,
    /** 分布单价*/
    var uPrice: BigDecimal = BigDecimal.ZERO,
    /** 优惠单价*/
    var uDiscountPrice: BigDecimal = BigDecimal.ZERO,
    /** 直减 */
    var discount: BigDecimal = BigDecimal.ZERO,
    /** 商品总库存 */
    var selfQty: BigDecimal = surplusQty,
    var totalPrice: BigDecimal = surplusQty.multiply(uDiscountPrice),
    var expensesID: Int = 0,
    var expensesName: String? = null
) {
    fun getSaleTypeName() = when (saleType) {
        // A gift flag overrides only saleType 1 and unmatched values; saleType 0 with isGift 0
        // falls to else and yields "销".
        1 -> if (isGift == 1) "赠" else "退"
        2 -> "换"
        3 -> "兑"
        else -> if (isGift == 1) "赠" else "销"
    }

    /**
     * This checks saleType alone, so a gift line labelled "赠" still returns true.
     */
    fun isReturnOfGoods() = saleType == 1

    companion object {
        const val DISTRIBUTION_RESULT_KEY = "distribution_result_key"
    }
}
