/*
 * Request body for adding or updating a commodity, turned into JSON by a generated Moshi adapter.
 * The integer flags batch, isStop and isDelted take their defaults from the companion constants,
 * so a caller that leaves them out sends 0 for each.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAndUpdateCommodityIn(
    var id: Int = 0,
    var classifyID: Int = 0,
    var brandID: Int = 0,
    var name: String,
    var userCode: String,
    var pyCode: String,
    var standard: String,
    var type: String,
    var batch: Int = NORMAL,
    var isStop: Int = ENABLE,
    var isDelted: Int = NORMAL,
    var remark: String,
    var basePtypeUnits: List<BasePtypeUnitModel>,
    var baseImages: List<ImageIn>,
    var baseLabelRelations: List<Int>,
    var inUnitID: Int,
    var outUnitID: Int,
    var allotUnitID: Int
) : CommonIn() {
    /**
     * NORMAL and ENABLE are both 0, so one 0 default means not deleted and enabled, while DELETE
     * and DISABLE share the value 1.
     */
    companion object {
        const val NORMAL = 0
        const val DELETE = 1

        const val DISABLE = 1//禁用
        const val ENABLE = 0//启用

    }
}
