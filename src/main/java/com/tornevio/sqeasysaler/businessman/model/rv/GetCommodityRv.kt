/*
 * Response type holding an optional CommodityData, mapped by a generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCommodityRv (
    var data:CommodityData? = null
) : CommonRv()
