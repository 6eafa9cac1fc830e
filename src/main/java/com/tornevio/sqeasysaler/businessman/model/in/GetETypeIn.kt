/*
 * Paged query parameters with filters, serialized by a Moshi-generated adapter; fields omitted at
 * construction take these defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetETypeIn(
    var queryConditionStr: String,
    var isStop: Int,//0否1是
    var pageIndex: Int,
    val pageSize: Int = 20,
    var isQueryWorkEID: Int = 1,//0 否 1 是
    var groupID: Int = 0,//默认查询所有组
    var type: Int = -1//默认查询所有人员
) : CommonIn() {
    /**
     * ALL matches the default of type; the 0/1 pairs match the codes noted on isStop and
     * isQueryWorkEID.
     */
    companion object {
        const val ALL = -1
        const val ENABLE = 0
        const val DISABLE = 1
        const val QUERY_NOT = 0
        const val QUERY = 1
    }
}
