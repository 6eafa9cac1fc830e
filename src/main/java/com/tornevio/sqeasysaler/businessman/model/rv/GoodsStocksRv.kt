/*
 * Holds one page of stock data: a paging flag, a cost-view permission code, and optional totals
 * and per-goods stock details.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsStocksRv(
    var hasNextPage: Boolean = false,
    var costViewAuth: Int = DISABLE_AUTH,
    var totalStocksInfo: TotalStocks? = null,
    var goodsStocksInfos: GoodsStocks? = null
) {
    /**
     * True only when the code equals ENABLE_AUTH (1); 0 or any other value counts as no
     * permission.
     */
    fun hasCostViewAuth() = costViewAuth == ENABLE_AUTH
    companion object {
        const val DISABLE_AUTH = 0
        const val ENABLE_AUTH = 1
    }
}
