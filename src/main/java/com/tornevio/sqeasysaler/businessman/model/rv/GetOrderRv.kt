/*
 * Response wrapper that carries an optional GetOrder alongside the fields from CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderRv(
    var data: GetOrder? = null,
): CommonRv()
