/*
 * Response body that carries one sale-report attribute object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSaleReportAttrRv(
    var data: SaleReportAttrRv? = null
) : CommonRv()
