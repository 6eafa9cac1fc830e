/*
 * Moshi-mapped model that adds an optional LossOrderDetailData data field to CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLossOrderDetailRv(
    var data: LossOrderDetailData? = null
) : CommonRv()
