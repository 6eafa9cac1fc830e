package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiledPhotoIn(
    val beginDate: String, //	String	是	开始日期
    val endDate: String, //	String	是	结束日期
    val customerID: Int, // 是	customerID
    val state: Int, // 是	状态 0:全部  1:正常  2:异常
    val photoType: Int, //  是	照片类型
    val pageIndex: Int,
    val pageSize: Int,
):CommonIn(){
    /**
     * Values for state: 0 means all, 1 normal, 2 abnormal.
     */
    companion object{
        const val ALL = 0
        const val NORMAL = 1
        const val ABNORMAL = 2
    }
}
