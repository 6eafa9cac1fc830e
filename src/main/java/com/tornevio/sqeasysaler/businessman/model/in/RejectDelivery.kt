/*
 * Holds one rejected delivery line (detail, quantity, type, unit, sale type, unit rate) that Moshi
 * converts to and from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class RejectDelivery(
    val detailID: Int,          //详情唯一ID
    val rejectionQty: BigDecimal, //拒收数量
    val pTypeID: Int,           //商品类型ID
    val unitID: Int,            //单位ID
    val saleType: Int,          //销售类型
    val unitRate: BigDecimal, //单位换算率

)
