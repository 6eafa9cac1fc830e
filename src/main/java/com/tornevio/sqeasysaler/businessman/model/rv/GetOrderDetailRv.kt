/*
 * Response wrapper carrying an optional OrderDetail payload alongside inherited fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderDetailRv(
    var data: OrderDetail? = null,
) : CommonRv()
