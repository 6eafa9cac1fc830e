/*
 * Response model with a nullable data field holding a CreateOrderRv, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateLossOrderRv(
    var data: CreateOrderRv? = null
): CommonRv()
