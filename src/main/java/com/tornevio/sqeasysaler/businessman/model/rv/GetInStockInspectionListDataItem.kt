/*
 * Holds one inspection list row, where most numeric IDs sit beside a text field; every field has a
 * default, so the generated adapter accepts JSON that lacks any key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInStockInspectionListDataItem(
    var billID : Int = 0,
    var billCode : String? = null,
    var eTypeID : Int = 0,
    var eTypeName : String? = null,
    var inspectionID : Int = 0,
    var inspectionName : String? = null,
    var kTypeID : Int = 0,
    var kTypeName : String? = null,
    var examineStatus : Int = 0,
    var examineStatusName : String? = null,
    var billType : Int = 0,
    var billTypeStr : String? = null,
    var customerName : String? = null
)
