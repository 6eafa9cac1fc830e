/*
 * Holds sales, refund and cashier totals as a Moshi-mapped value object. Every amount defaults to
 * zero, so a field missing from the JSON reads as zero, while saleMaori stays a nullable string.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's codegen builds the adapter for this class at compile time instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class TodayOverView(
        var saleTotalMoney: BigDecimal = BigDecimal.ZERO,         //门店合计
        var totalNetSalesAmount: BigDecimal = BigDecimal.ZERO,    //净销售额
        var saleTotalQty: BigDecimal = BigDecimal.ZERO,           //总销量
        var refundTotalMoney: BigDecimal = BigDecimal.ZERO,       //退款金额
        var refundTotalQty: BigDecimal = BigDecimal.ZERO,
        var receiveMoney: BigDecimal = BigDecimal.ZERO,           //前台收银
        var saleVisitsMoney: BigDecimal = BigDecimal.ZERO,
        var saleVisitsQty: BigDecimal = BigDecimal.ZERO,
        var maori: BigDecimal = BigDecimal.ZERO,
        var saleMaori: String? = null,

) {
        /**
         * These integer flags are companion constants rather than constructor properties, so they
         * are never serialized.
         */
        companion object {
                const val ENABLE_AUTH = 1
                const val DISABLE_AUTH = 0
        }
}
