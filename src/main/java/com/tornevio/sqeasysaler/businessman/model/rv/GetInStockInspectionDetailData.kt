/*
 * Inspection bill details read from JSON; every property has a default, so any key may be absent,
 * and billType then becomes 0.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInStockInspectionDetailData(
    val billID: Int? = null,
    val billCode: String? = null,
    var billType: Int = 0,
    val eTypeID: Int? = null,
    val eTypeName: String? = null,
    val inspectionID: Int? = null,
    val inspectionName: String? = null,
    val examineStatus: Int? = null,
    val examineBillDetails: List<InStockOperateInspectionPType>? = null
)
