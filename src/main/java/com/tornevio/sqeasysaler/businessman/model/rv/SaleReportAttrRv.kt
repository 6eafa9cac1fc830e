/*
 * Response body holding the report attribute rows under dataList, which stays null when the key is
 * absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleReportAttrRv(
    var dataList: List<SaleReportAttrData>? = null,
)
