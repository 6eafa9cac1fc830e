/*
 * Data model with paging, a filter name and two int flags. isStop defaults to ALL, and
 * isZeroStocks has no default, so every caller must supply it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStockByCarIn(
    var ktypeId: Int = 0,
    var pageIndex: Int = 1,
    var pageSize: Int = 20,
    var fillterName: String = "",
    var isStop: Int = ALL,
    val isZeroStocks: Int
) : CommonIn() {
    companion object {
        const val ALL = -1
        const val ENABLE = 0
        const val DISABLE = 1
        const val NOT_SHOW_ZERO_STOCKS = 0
        const val SHOW_ZERO_STOCKS = 1
    }
}
