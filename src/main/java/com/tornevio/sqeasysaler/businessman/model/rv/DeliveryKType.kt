/*
 * Holds a kTypeID, defaulting to 0, and an optional kTypeName.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryKType(
        var kTypeID: Int = 0,
        var kTypeName: String? = null
)
