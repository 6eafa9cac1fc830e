/*
 * Holds one customer visit as a JSON-mapped record: who made it, when and where check-in and
 * check-out happened, how far each was from the customer, and the visit's duration, state and
 * summary, plus fields used only for display. The companion supplies date and time patterns for
 * showing these values and the code for an unfinished visit.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this adapter at build time; since every property has a default, keys absent from
 * the JSON leave zero, null or BigDecimal.ZERO.
 */
@JsonClass(generateAdapter = true)
data class VisitRecord(
    var id: Int = 0,
    var customerID: Int = 0,
    var liableID: Int = 0,
    var createrID: Int = 0,
    var patrolPlanID: Int = 0,
    var checkInTime: String? = null,            //签到时间
    var checkInAddress: String? = null,          //签到地点
    var checkInLat: Double = 0.0,                  //签到位置，纬度
    var checkInLong: Double = 0.0,                  //签到位置，经度
    var checkInDistance: BigDecimal = BigDecimal.ZERO,  //签到位置与客户位置距离差
    var checkOutTime: String? = null,           //签退时间
    var checkOutLat: Double = 0.0,                 //签退位置，纬度
    var checkOutLong: Double = 0.0,                //签退位置，经度
    var checkOutAddress: String? = null,         //签退地点
    var checkOutDistance: BigDecimal = BigDecimal.ZERO, //签退位置距离差
    var duration: Int = 0,     //拜访时长
    var state: Int = 0,               //拜访状态
    var summary: String? = null,              //拜访总结

    var etypeName: String? = null,
    var departmentName: String? = null,
    var patrolPlanState: String? = null,     //拜访计划状态

    /**
     * UI
     */
    var customerName: String? = null,//客户姓名
    var ptrlPatrolitems: List<VisitFunction>? = null,       //拜访职能
    var url: String? = null,        //拜访签到主图
    var checkInType: Int = 0,
    var checkInTypeString: String? = null
) {
    /**
     * VISIT_STATE_UNDONE equals the default of state, so a record built without a state counts as
     * undone.
     */
    companion object {
        /**
         * 日期格式
         */
        const val SHOW_DATE_FORMAT = "MM-dd"

        /**
         * Unlike SHOW_DATE_FORMAT, this pattern puts a four-digit year before month and day.
         */
        const val SHOW_NOT_YEAR_DATE_FORMAT = "yyyy-MM-dd"

        /**
         * 时间格式
         */
        const val SHOW_TIME_FORMAT = "HH:mm"

        /**
         * 日期&时间格式
         */
        const val SHOW_DATE_AND_TIME_FORMAT = "MM-dd HH:mm"

        /**
         * 拜访状态：未完成
         */
        const val VISIT_STATE_UNDONE = 0
    }
}
