/*
 * Request body for a paged, filtered customer archive query. Text filters default to empty
 * strings, IDs to 0 and isStop to -1, with 20 rows per page.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerArchivesIn(
    //筛选客户名称
    var fillterName: String = "",
    //客户类型eTypeID
    var etypeID: Int = 0,
    //客户分类classifyID
    var classifyID: Int = 0,
    //输入当前分页
    var pageIndex: Int = 0,
    //标签客户分类
    var labelCustomerIds: List<GetBaseCustomerModel> = listOf<GetBaseCustomerModel>(),
    //分页条数
    val pageSize: Int = 20,
    //编码
    val parCode: String = "",
    //是否停用(-1:全部 0:正常 1:停用)
    val isStop: Int = -1,
    //开始日期
    var beginDate: String = "",
    //结束日期
    var endDate: String = "",
    var creatorID: Int = 0
) : CommonIn() {
    /**
     * Values for isStop that match the field's comment; ALL (-1) is the default.
     */
    companion object{
        const val ENABLE = 0
        const val DISABLE = 1
        const val ALL = -1
    }
}
