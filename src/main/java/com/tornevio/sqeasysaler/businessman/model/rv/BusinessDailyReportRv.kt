package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

//日报表

@JsonClass(generateAdapter = true)
data class BusinessDailyReportRv(
    var paymentInfo: BusinessDailyReportGather? = null, //收款
    var saleSummary: BusinessDailyReportGather? = null, //销售汇总
    var visitSaleSummary: BusinessDailyReportGather? = null, //巡店销售
    var fundSummary: BusinessDailyReportGather? = null, //资金汇总
    var billSummary: BusinessDailyReportGather? = null, //单据汇总
    var carKTypeSummary: BusinessDailyReportGather? = null //车辆业务量统计
)
