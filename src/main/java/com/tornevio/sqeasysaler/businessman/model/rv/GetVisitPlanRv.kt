package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 拜访计划查询接口
 */
@JsonClass(generateAdapter = true)
data class GetVisitPlanRv(
    var data: VisitPlanData? = null
) : CommonRv()
