/*
 * A response holding an optional GetSaleReportDetailContent as data, with a generated Moshi
 * adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSaleReportDetailRv(
        var data: GetSaleReportDetailContent? = null
) : CommonRv()
