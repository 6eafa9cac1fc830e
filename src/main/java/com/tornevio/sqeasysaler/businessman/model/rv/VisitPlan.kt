/*
 * Holds one visit plan as read from JSON by a generated Moshi adapter. Every property has a
 * default, so a missing key becomes 0 or null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 拜访计划.
 */
@JsonClass(generateAdapter = true)
data class VisitPlan(
        var id :Int = 0,
        var name :String? = null,
        var url :String? = null,
        var description :String? = null,
        var liableID :Int = 0,
        var liableName :String? = null,
        var createrID :Int = 0,
        var beginDate :String? = null,
        var endDate :String? = null,
        var planCount :Int = 0,
        var patroledCount :Int = 0,
        var unPatroledCount :Int = 0,
        var removeTime :String? = null,
        var status :Int = 0    // 3：取消
) {

    /**
     * Only status 3 counts as cancelled, so the default 0 reads as not cancelled.
     */
    val isCancel :Boolean get() = (status == 3)

    companion object {
        const val SHOW_DATE_FORMAT = "MM-dd"
    }
}
