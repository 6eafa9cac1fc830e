/*
 * Holds one distribution bill record that Moshi fills from JSON, with customer, warehouse, amount
 * and type fields. getFocusTypeArray turns the comma-separated focusType codes into colored labels
 * for display. The companion constants give names to the integer codes, and dstbType starts at
 * DSTB_TYPE_PART when the JSON leaves it out.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class FulfilledDistribution(
    var dstbBillId: Int = 0,
    var dstbBillCode: String? = null,
    var customerId: Int = 0,
    var customerName: String? = null,
    var kTypeId: Int = 0,
    var kTypeName: String? = null,
    var dstbTotalMoney: BigDecimal = BigDecimal.ZERO,
    var saleTypeCollection: String? = null,
    var saleTypeArray: List<Int>? = null,
    var dstbType: Int = DSTB_TYPE_PART,
    var dstbTypeName: String? = null,
    var focusType: String? = null
) {
    companion object {
        const val TYPE_SALE = 0
        const val TYPE_RETURN = 1
        const val TYPE_EXCHANGE = 2

        const val DSTB_TYPE_PART = 0
        const val DSTB_TYPE_ALL = 1
        const val DSTB_TYPE_NOT_GRANT = 2
        const val DSTB_TYPE_GATHER = 3
    }

    fun getFocusTypeArray(): List<CommonLabelEntity> {
        // The map and its colors are rebuilt on every call, and only the codes "1" through "6"
        // have an entry.
        val mapping = mapOf(
            "1" to ("升价" to ColorUtils.getColor(R.color.color_5BB27)),
            "2" to ("降价" to ColorUtils.getColor(R.color.color_F56D45)),
            "3" to ("特价" to ColorUtils.getColor(R.color.color_13E1DB)),
            "4" to ("含赠" to ColorUtils.getColor(R.color.color_399CFF)),
            "5" to ("退货" to ColorUtils.getColor(R.color.color_787878)),
            "6" to ("含兑" to ColorUtils.getColor(R.color.color_F79971))
        )

        // Codes are split on commas with no trimming, so a code with a space next to it finds no
        // entry and is dropped, as is any unknown code. For example, "2,9,4" gives labels for "2"
        // and "4" in that order. A repeated code gives a repeated label, and a null focusType
        // gives an empty list.
        return focusType?.split(",")?.mapNotNull { type ->
            mapping[type]?.let { CommonLabelEntity(type, it.first, it.second) }
        } ?: emptyList()
    }
}
