/*
 * Request parameters for a paged account list query, with isStop taking one of the companion's
 * codes.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountListIn(
    //查询条件
    var queryConditionStr: String = "",
    var pageIndex: Int = 1,
    var pageSize: Int = 20,
    var isStop: Int = 0, /*-1-全部、0-未停用、1-停用*/
) : CommonIn() {
    /**
     * Codes for isStop: ALL is -1.
     */
    companion object {
        const val ALL = -1
        const val DISABLE = 1
        const val ENABLE = 0
    }
}
