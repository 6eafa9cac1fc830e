/*
 * Declares the request input for a sale report, choosing the report kind through reportType, one
 * of three integer codes, defaulting to SALE_REPORT.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSaleReportAttrIn(
    //SALE_REPORT、SALE_REPORT_DETAIL 或 ETYPE_SALE_REPORT
    var reportType: Int=SALE_REPORT,
):CommonIn(){
    companion object{
        const val SALE_REPORT=0
        const val SALE_REPORT_DETAIL=1
        const val ETYPE_SALE_REPORT=2
    }
}
