package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * A point on the distribution map: a customer or an employee, by name and position.
 */
@JsonClass(generateAdapter = true)
open class CustomerDistribution(
    var name: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
