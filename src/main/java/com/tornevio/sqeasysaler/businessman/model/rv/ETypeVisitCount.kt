/*
 * Holds one etypeId and department pair with two BigDecimal patrol-customer counts, in plan and
 * not in plan; every property has a default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)//会生成一个 xxxJsonAdapter
class ETypeVisitCount(
    var etypeId: Int = 0,
    var etypeName: String? = null,
    var url: String? = null,
    var departmentId: Int = 0,
    var departmentName: String? = null,
    var patrolCustomerInPlanCount: BigDecimal = BigDecimal.ZERO,
    var patrolCustomerNotInPlanCount: BigDecimal = BigDecimal.ZERO
)
