/*
 * Adds one nullable CreateOrderRv field, data, to CommonRv, and asks Moshi to create an adapter
 * for it.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateExpenseOrderRv(
    var data: CreateOrderRv? = null
): CommonRv()
