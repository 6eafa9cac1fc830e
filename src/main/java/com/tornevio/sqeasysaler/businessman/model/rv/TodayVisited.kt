/*
 * Holds one customer visit record: check-in and check-out times, the check-in address, duration,
 * customer contact details, coordinates and a list of VisitFunction items. TodayVisitedJsonAdapter
 * reads and writes it as JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayVisited(
    var id: Int = 0,
    var customerID: Int = 0,
    var createrID: Int = 0,
    var checkInTime: String?=null,
    var checkInAddress: String?=null,
    var checkOutTime: String?=null,
    var duration: Int=0,
    var customerName:String? = null,
    var address: String?=null,
    var telNumber:String?=null,
    var phoneNumber:String?=null,
    var latitude:Double=0.0,
    var longitude:Double=0.0,
    var ptrlPatrolitems: List<VisitFunction>,
) {
    companion object {
      const val  SHOW_DATE_FORMAT_DETAIL = "MM-dd HH:mm"
        const val NOT_THIS_YEAR_SHOW_DATE_FORMAT_DETAIL = "yyyy-MM-dd HH:mm"
    }
}
