package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/*拜访标准列表接口入参实体*/
@JsonClass(generateAdapter = true)
data class GetVisitCoverageRateIn(
    val beginDate:String, //开始日期
    val endDate:String, //截止日期
    val pageIndex:Int, //页码
    val isDesc:Boolean //是否按照拜访率降序排序
):CommonIn()
