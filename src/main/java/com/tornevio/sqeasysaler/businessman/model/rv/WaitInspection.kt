/*
 * Holds one inspection record, with Moshi generating its JSON adapter from the annotation.
 * inspectionID is the only property without a default, so it must always be supplied.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitInspection(
    var dstbBillId : Int = 0,
    var dstbBillCode : String? = null,
    var customerName : String? = null,
    var eTypeID : Int = 0,
    var eTypeName : String? = null,
    var inspectionID : Int,
    var inspectionName : String? = null,
    var kTypeID :Int = 0,
    var kTypeName : String?= null,
    var examineStatus : Int = 0,
    var examineStatusName : String? = null,
    var billType :Int = 0,
    var saleTypeCollection : String? = null,
    var saleTypeArray : List<Int>? = null,
){
    /**
     * The inspection state values are compile-time constants, so callers get them inlined.
     */
    companion object{
        const val INSPECTION_STATE_NOT = 0 // 巡店状态 0 未巡店 3 巡店中
        const val INSPECTION_STATE_IN_PROGRESS = 3
    }
}
