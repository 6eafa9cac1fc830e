package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 实际返回奖励（商品）
 *
 * @property pTypeID 商品id
 * @property unitID 单位id
 * @property qty 数量
 * @property total 金额
 * @property type 类型
 * @property pTypeName 商品名称
 * @property unitName 单位名称
 * @property detailID detailID
 */
@JsonClass(generateAdapter = true)
data class DisplayDetailAward(
    val pTypeID: Int = 0, val unitID: Int = 0, val qty: BigDecimal = BigDecimal.ZERO, val total: BigDecimal = BigDecimal.ZERO, val type: Int = 0,
    val pTypeName: String? = null, val unitName: String? = null, val detailID: Int = 0,
)
