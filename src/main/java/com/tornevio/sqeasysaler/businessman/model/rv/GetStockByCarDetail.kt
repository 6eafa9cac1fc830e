/*
 * Moshi-mapped model holding one product's stock summary, with a page of its bill lines in
 * content; hasNextPage tells the caller whether another page can be requested.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Kotlin defaults apply to keys missing from JSON, so ptypeQty and ptypeTotal start at
 * BigDecimal.ZERO.
 */
@JsonClass(generateAdapter = true)
data class GetStockByCarDetail(
        var pTypeID: Int? = 0,
        var pTypeName: String? = null,
        var barCode: String? = null,
        var standard: String? = null,
        var type: String? = null,
        var classifyName: String? = null,
        var userCode: String? = null,
        var brandName: String? = null,
        var ptypeQty: BigDecimal = BigDecimal.ZERO,
        var ptypeTotal: BigDecimal = BigDecimal.ZERO,
        var hasNextPage: Boolean = false,
        var content: List<GetStockByCarDetailContent>? = null
)
