/*
 * Holds the filter for the customer label query, and its companion supplies the default day count,
 * the two grouping codes and the choices for notContactDays.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelectCustomerLabelIn(
    //客户发展规划 筛选条件
    var notContactDays: Int, //未接触天数 天

    // 分组方式：BY_LABEL 或 BY_E_TYPE
    var groupType: Int,

    var pageIndex: Int, //页索引
    val isStop: Int, //是否停用
    ) : CommonIn() {

    companion object {
        const val DEFAULT_DAYS = 30
        const val BY_LABEL = 0
        const val BY_E_TYPE = 1
        /**
         * Each pair joins a display label to a day count, and -1 marks the not-contacted choice.
         */
        val selectNotContactDaysList = listOf(
            Pair("7天(1周)", 7),
            Pair("14天(2周)", 14),
            Pair("30天(一个月)", 30),
            Pair("45天", 45),
            Pair("60天", 60),
            Pair("90天", 90),
            Pair("180天(半年)", 180),
            Pair("未接触", -1)
        )
    }
}
