/*
 * Request data holding a bill id and a bill type, where billType defaults to 0.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderDetailIn (
    var billId: Int,
    var billType: Int = 0
) : CommonIn()
