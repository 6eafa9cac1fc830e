package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 获取 账户流水表(合计)详单 入参
 */
@JsonClass(generateAdapter = true)
data class GetAccountTotalListDetailIn(

        var pageIndex: Int = 0,     //当前页
        var accountID: Int = 0, //账户ID
        var startDate: String? = null,  //区间开始日期
        var endDate: String? = null,    //区间结束日期
        var beforeTotal: BigDecimal = BigDecimal.ZERO,  //起始日期之前的合计
) : CommonIn()
