/*
 * Holds one product line under inspection: the inherited InspectionPType fields plus a split name,
 * the inspected quantity and Int codes for the inspection state and type, with defaults that let
 * an object be built from partial JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OperateInspectionPType(

    var splitPTypeName:String? = null,

    /**
     * 验收数量
     */
    var inspectedQty:BigDecimal = BigDecimal.ZERO,

    var inspectionState:Int = INSPECTION_STATE_NOT,

    var inspectionType:Int = INSPECTION_TYPE_NONE
): InspectionPType() {

    companion object {
        const val INSPECTION_STATE_NOT = 0
        const val INSPECTION_STATE_IN_PROGRESS = 1

        const val INSPECTION_TYPE_NONE = 0
        const val INSPECTION_TYPE_SHORTAGE = -1
        const val INSPECTION_TYPE_OVERTAKE = 1
    }
}
