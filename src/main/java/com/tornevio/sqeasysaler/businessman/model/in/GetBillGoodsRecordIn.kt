/*
 * Moshi-serializable request with two type ids, start and end date strings and paging values, on
 * top of CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBillGoodsRecordIn(
    val pTypeID: Int,
    val kTypeID: String,
    val startDate: String,  //开始时间
    val endDate: String,    //结束时间
    val pageIndex: Int,
    val pageSize: Int       //单页多少条数据

) : CommonIn(){
    /**
     * A date pattern with year, month and day but no time part.
     */
    companion object {
        const val TIME_FORMAT = "yyyy-MM-dd"
    }
}
