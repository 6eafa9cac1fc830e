package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 退货分类，供APP使用到获取分类,供选择查询
 */
@JsonClass(generateAdapter = true)
data class GetReturnTypeListIn(
    //1停用，0 正常    0
    var isStop: Int =0,
    //查询字符串  ""
    var queryString: String=""
):CommonIn()
