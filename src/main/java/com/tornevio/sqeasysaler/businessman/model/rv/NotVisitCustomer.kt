/*
 * Holds one customer row whose day defaults to NEVER_VISITED. The companion constants give names
 * to the day values -1 and 0.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotVisitCustomer(
    var customerID: Int = 0,
    var customerName: String? = null,
    var phoneNumber: String? = null,
    var linkMan: String? = null,
    var day: Int = NEVER_VISITED
    ) {
    companion object{
        const val NEVER_VISITED = -1
        const val TODAY_VISITED = 0
    }
}
