/*
 * Response model holding a nullable data payload beside the inherited CommonRv fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypeCostPriceRv(
    var data: Data? = null
) : CommonRv()
