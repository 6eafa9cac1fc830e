/*
 * Carries a customer address update extending CommonIn; id defaults to 0 and address to null.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCustomerAddressIn(
    var id: Int = 0,
    var address: String? = null,
    var latitude: String,
    var longitude: String
): CommonIn()
