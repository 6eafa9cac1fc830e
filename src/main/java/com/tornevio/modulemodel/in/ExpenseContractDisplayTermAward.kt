/*
 * Moshi-generated JSON model for one display-stand reward term of an expense contract, pairing a
 * product and unit with a standard stand count, a standard amount and a reward type code, with
 * companion constants giving the type and requirement codes and their button labels.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 合同条款堆头奖励
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractDisplayTermAward(
    /** 商品 ID */
    val pTypeID: Int,
    /** 单位 ID */
    val unitID: Int,
    /** 标准堆头数 */
    val qty: BigDecimal,
    /** 标准金额 */
    val total: BigDecimal,
    /** 阶梯奖励
     * [DISPLAY_AWARD_TYPE_MONEY]   0 金额
     * [DISPLAY_AWARD_TYPE_PRODUCT] 1 商品 */
    val type: Int,
    /** 阶梯奖励 PK */
    val detailID: Int,
) {
    /**
     * The award-type and requirement codes reuse the values 0 and 1 with different meanings, so
     * check which field a code came from before comparing.
     */
    companion object {
        /** 金额 */
        const val DISPLAY_AWARD_TYPE_MONEY = 0
        /** 商品 */
        const val DISPLAY_AWARD_TYPE_PRODUCT = 1

        /** 商品 */
        const val DISPLAY_REQUIREMENT_PRODUCT = 0
        /** 品牌 */
        const val DISPLAY_REQUIREMENT_BRAND = 1

        /**
         * Pairs with first as the requirement code, for example first = 0 for products, and second
         * as its add label.
         */
        val DISPLAY_REQUIREMENT_ADD_PRODUCT_MAPPING = DISPLAY_REQUIREMENT_PRODUCT to "添加商品"
        val DISPLAY_REQUIREMENT_ADD_BRAND_MAPPING = DISPLAY_REQUIREMENT_BRAND to "添加品牌"
    }
}
