/*
 * Paged request with a free-text query string and a status filter; isStop takes the companion
 * constants and defaults to ENABLE.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeliveryIn(
    var pageIndex: Int = 0,
    var queryConditionStr: String = "",
    // -1:不过滤状态,0启用，1停用
    var isStop: Int = 0
): CommonIn(){
    companion object{
        const val ALL = -1
        const val ENABLE = 0
        const val DISABLE = 1
    }
}
