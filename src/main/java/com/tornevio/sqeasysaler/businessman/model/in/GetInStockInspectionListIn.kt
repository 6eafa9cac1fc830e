/*
 * Holds the Moshi-serialized fields for an inspection list query: type ids, status, query text,
 * paging, and billType and allotType, which both default to 0.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInStockInspectionListIn(
    val eTypeId: Int,
    val kTypeId: Int,
    val inspectionID: Int,
    val examineStatus: Int,
    var queryConditionStr:String,
    var billType: Int=0,
    var allotType: Int=0,
    val pageSize: Int,
    val pageIndex: Int
):CommonIn(){
    companion object{
        const val STATUS_NO_INSPECTED=0 //未验货
        const val STATUS_WAIT_INSPECTED=1 //等待验货
        const val STATUS_INSPECTED=2//已验
        const val STATUS_INSPECTING=3//验货中
    }
}
