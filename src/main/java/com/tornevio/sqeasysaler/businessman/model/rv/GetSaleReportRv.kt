/*
 * A response holding an optional GetSaleReportContent as data, with a generated Moshi adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSaleReportRv(
        var data: GetSaleReportContent? = null
) : CommonRv()
