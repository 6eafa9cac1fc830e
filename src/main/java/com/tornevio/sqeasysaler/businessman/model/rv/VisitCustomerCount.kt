/*
 * Holds three visit counts, each defaulting to zero, and asks Moshi to generate its adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitCustomerCount(
    /**
    全部客户
     */
    var allCount: Int = 0,
    var stayCount: Int = 0, //停留客户量
    var todayCount: Int = 0, //今日访问量
)
