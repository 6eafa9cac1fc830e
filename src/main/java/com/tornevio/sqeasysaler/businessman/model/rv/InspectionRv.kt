/*
 * Holds one inspection record and is bound to JSON by a Moshi adapter requested through
 * @JsonClass. Every property has a default, so any key may be missing from the JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InspectionRv(
    var billID: String = "",
    var dstbBillId: Int = 0,
    var dstbBillCode: String? = null,
    var dstbType: Int = 0,
    var eTypeID: Int = 0,
    var eTypeName: String? = null,
    var inspectionID: Int = 0,
    var inspectionName: String? = null,
    var examineStatus: Int = 0,
    var examineBillDetails: List<OperateInspectionPType>? = null,
    var backAuth: Int = 0
) {
    /**
     * Only the value 1 counts as having back authority; any other value, including the default 0,
     * gives false.
     */
    fun hasBackAuth() = backAuth == 1

    companion object {
        /**
         * 部分发货
         */
        const val PARTIAL_DELIVERY = 0

        /**
         * 全部发货
         */
        const val ALL_DELIVERY = 1

        /**
         * 未发货
         */
        const val NOT_DELIVERY = 2

        /**
         * 一起发货
         */
        const val TOGETHER_DELIVERY = 3

        /**
         * 0、未占有
         * 3、操作中
         */
        const val INSPECTION_STATE_NOT = 0

        const val INSPECTION_STATE_IN_PROGRESS = 3
    }
}
