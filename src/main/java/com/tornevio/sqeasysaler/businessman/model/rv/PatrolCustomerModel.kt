/*
 * One customer entry in a patrol plan as Moshi reads and writes it as JSON, holding the
 * responsible person, the check-in and check-out time, address, coordinates and distance, and the
 * visit duration and state. Every field has a default, so JSON that leaves fields out still builds
 * an object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 巡店计划中的客户对象
 */
@JsonClass(generateAdapter = true)
data class PatrolCustomerModel(
    /**
     * 巡店负责人
     */
    var liableID: Int = 0,
    /**
     * 创建人id
     */
    var createrId: String? = null,
    /**
     * 选择的巡店客户id
     */
    var customerId: Int = 0,
    /**
     * 巡店计划id
     */
    var patrolPlanID: Int = 0,
    /**
     * 签到时间
     */
    var checkInTime: String? = null,
    /**
     * 签到地址
     */
    var checkInAddress: String? = null,
    /**
     * 签到纬度
     */
    var checkInLat: Double = 0.toDouble(),
    /**
     * 签到经度
     */
    var checkInLong: Double = 0.toDouble(),
    /**
     * 签到距离
     */
    var checkInDistance: String? = null,
    /**
     * 签退时间
     */
    var checkOutTime: String? = null,
    /**
     * 签退地址
     */
    var checkOutAddress: String? = null,
    /**
     * 签退纬度
     */
    var checkOutLat: Double = 0.toDouble(),
    /**
     * 签退经度
     */
    var checkOutLong: Double = 0.toDouble(),
    /**
     * 距离
     */
    var checkOutDistance: String? = null,
    /**
     * 拜访时间
     */
    var duration: Int = 0,
    /**
     * 拜访状态
     */
    var state: Int = 0,
    /**
     * 拜访地址
     */
    var address: String? = null,
    var customerName: String? = null,
    var status: Int = 0

) {

    /**
     * Integer codes 0, 1 and 2 for a visit's progress; nothing in this class checks that state or
     * status holds one of them.
     */
    companion object {

        /**
         * 计划点
         */
        const val NOT_VISITED = 0

        /**
         * 寻访点
         */
        const val VISITED = 1

        /**
         * 取消点
         */
        const val CANCELLED = 2

        /**
         * As a date pattern, this gives a two-digit month and day, then 24-hour time, with no year
         * or seconds.
         */
        const val SHOW_DATE_FORMAT = "MM-dd HH:mm"
    }
}
