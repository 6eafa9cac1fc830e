package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 拜访计划完成率.
 */
@JsonClass(generateAdapter = true)
data class VisitPlanCompletionRate(
        var etypeId :Int = 0,
        var etypeName :String? = null,
        var url :String? = null,
        var departmentId :Int = 0,
        var departmentName :String? = null,
        var totalCount :BigDecimal = BigDecimal.ZERO,
        var completedCount :BigDecimal = BigDecimal.ZERO,
        var unCompletedCount :BigDecimal = BigDecimal.ZERO,
        var completedRate :BigDecimal = BigDecimal.ZERO,   // 完成率
)
