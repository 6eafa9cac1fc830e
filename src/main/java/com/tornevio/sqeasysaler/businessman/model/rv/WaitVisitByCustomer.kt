/*
 * Holds one visit record deserialized by Moshi, with the customer's contact details, position,
 * region-centre coordinates and recent follow-up and billing day counts, and turns its numeric
 * status into a display label.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitVisitByCustomer(
    var id: Int = 0,
    var name: String? = null,
    var status: Int = 0,
    var customerID: Int = 0,
    var address: String? = null,
    var customerName: String? = null,
    var telNumber: String? = null,
    var distance: Double = 0.0,
    var latitude: Double = 0.00,
    var longitude: Double = 0.00,
    var provinceCenterLat: Double = 0.00,
    var provinceCenterLon: Double = 0.00,
    var cityCenterLat: Double = 0.00,
    var cityCenterLon: Double = 0.00,
    var districtCenterLat: Double = 0.00,
    var districtCenterLon: Double = 0.00,
    var type: Int = 0,
    var recentFollowUpDays: Int = 0,
    var recentBillUpDays: Int = 0,
) {
    /**
     * For status 2 the label depends on type: type 1 gives 已取消 and any other type gives 已结束. Any
     * status outside 0 to 3 gives 未知.
     */
    val stateStr: String
        get() = when (status) {
            0-> "未拜访"
            1-> "已拜访"
            2-> if (type==1) "已取消" else "已结束"
            3-> "拜访中"
            else-> "未知"
        }

    /**
     * These codes match the branches of stateStr.
     */
    companion object {
        // 未拜访
        const val STATE_NOT_VISIT = 0

        // 已拜访
        const val STATE_VISITED = 1

        // 已取消 / 已结束
        const val STATE_CANCEL = 2

        // 拜访中
        const val STATE_VISITING = 3
    }
}
