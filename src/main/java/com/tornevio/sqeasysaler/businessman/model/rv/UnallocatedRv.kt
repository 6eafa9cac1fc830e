/*
 * Wraps an optional CreateOrderRv as data, while inheriting message and status from CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnallocatedRv(
    var data: CreateOrderRv? = null
) : CommonRv()
