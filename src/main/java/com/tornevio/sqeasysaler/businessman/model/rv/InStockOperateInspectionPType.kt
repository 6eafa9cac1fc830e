/*
 * Extends the base stock inspection item with a split product name, an inspected quantity starting
 * at zero, a progress state and a shortage, equal or overflow type, all defaulted.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 入库验货单的商品明细类，其中增加了一些字段。
 */
@JsonClass(generateAdapter = true)
data class InStockOperateInspectionPType(
    var splitPTypeName: String? = null,//主要用于存放 多商品拆分的商品名称
    var inspectedQty :BigDecimal = BigDecimal.ZERO,
    var inspectionState: Int = INSPECTION_STATE_NOT, //验货完成情况，0：未验货，3：验货中
    var inspectionType: Int = INSPECTION_TYPE_NONE //-1: 短货，0: 相等，1：溢货


    ):InStockInspectionPType() {
    /**
     * Codes stored in inspectionState (0, 3) and in inspectionType (-1, 0, 1); no state constant
     * is defined for 1 or 2.
     */
    companion object{
        const val INSPECTION_STATE_NOT = 0
        const val INSPECTION_STATE_IN_PROGRESS = 3

        const val INSPECTION_TYPE_SHORTAGE = -1
        const val INSPECTION_TYPE_NONE = 0
        const val INSPECTION_TYPE_OVERTAKE = 1
    }
}
