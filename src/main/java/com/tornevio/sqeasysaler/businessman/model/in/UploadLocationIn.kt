/*
 * Holds a location upload, a CommonIn with Moshi-generated JSON support. Every property has a
 * default, so an empty instance has type TYPE_LOGIN and zero or empty values.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadLocationIn(
    var eTypeID: Int = 0,
    var patrolCustomerID: Int = 0,
    var billID: Int = 0,
    var type: Int = TYPE_LOGIN,
    var billType: Int = 0,
    var address: String = "",
    var lat: Double = 0.0,
    var long: Double = 0.0,
    var customerID: Int = 0
): CommonIn(){
    companion object{
        const val TYPE_LOGIN = 2
        const val TYPE_VISIT = 3
        const val TYPE_CREATE_ORDER = 4
    }
}
