/*
 * Holds customer statistics for Moshi JSON binding. Every numeric field defaults to
 * BigDecimal.ZERO and coverRate defaults to null; these defaults fill any keys missing from the
 * JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CustomerAnalysis(
    var count: BigDecimal = BigDecimal.ZERO, //客户总数
    var monthAdd: BigDecimal = BigDecimal.ZERO, //本月新增
    var unPatrol: BigDecimal = BigDecimal.ZERO, //未巡店客户
    var billIng: BigDecimal = BigDecimal.ZERO, //挂单客户
    var coverRate: String? = null, //覆盖率
    var patrol: BigDecimal = BigDecimal.ZERO, //已巡店客户
    var loseCustomer: BigDecimal = BigDecimal.ZERO //沉睡客户
)
