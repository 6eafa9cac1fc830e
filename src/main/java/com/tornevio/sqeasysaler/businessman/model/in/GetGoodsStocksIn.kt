/*
 * Holds the parameters of a paged stock query, with filters and a sort order, and Moshi generates
 * its JSON adapter. The companion constants give the flag values for isZeroStocks and isStop and
 * the field names for sortField.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGoodsStocksIn(
    val queryConditionStr:String,
    val kTypeID: List<Int>,
    val isZeroStocks: Int,     // 是否显示零库存商品: SHOW_ZERO_STOCKS / NOT_SHOW_ZERO_STOCKS
    val isStop: Int,           //是否显示停用商品 1:显示;0:不显示
    val parCode: String,
    val sortField: String,     //要传： BOOK_QTY_SORT(按存货数量), COST_PRICE_SORT(按存货值)
    val isDesc: Boolean,       //是否是降序：
    val pageIndex: Int,

) : CommonIn() {

    companion object {
        const val SHOW_ZERO_STOCKS = 1    //显示零库存)
        const val NOT_SHOW_ZERO_STOCKS = 0   //不显示零库存)
        const val SHOW_STOP = 1             //显示停用商品)
        const val NOT_SHOW_STOP = 0         //不显示停用商品)
        /**
         * sortField carries one of these two strings as the sort key.
         */
        const val BOOK_QTY_SORT = "bookQty"
        const val COST_PRICE_SORT = "costTotal"
    }
}
