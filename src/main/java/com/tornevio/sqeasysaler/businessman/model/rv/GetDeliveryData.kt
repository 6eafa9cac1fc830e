/*
 * Wraps a nullable GetDeliveryContent list with a hasNextPage flag, both defaulted.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeliveryData (
    var hasNextPage:Boolean = false,
    var content:List<GetDeliveryContent>? = null
)
