/*
 * Holds stock data, a cost-view permission flag plus an optional goods list, read from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 商品库存
 */
@JsonClass(generateAdapter = true)
data class GetGoodsStock(
    var costViewAuth: Int,           //是否有权限查看商品的进价,1:有权限查看,0:无权限查看
    var dataList: List<GoodsStock>? = null      //商品列表
) {
    /**
     * True only for 1; any other value gives false.
     */
    fun hasCostViewAuth(): Boolean = costViewAuth == ENABLE_AUTH

    companion object {
        const val ENABLE_AUTH = 1
        const val DISABLE_AUTH = 0
    }
}
