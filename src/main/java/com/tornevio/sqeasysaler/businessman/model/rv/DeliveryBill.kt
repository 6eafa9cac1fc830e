/*
 * Holds one delivery bill that Moshi reads from JSON, and turns its comma-separated focusType
 * codes into colored label entities for display.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * @desc 交货单据
 */
@JsonClass(generateAdapter = true)
data class DeliveryBill(
    var dstbBillId: Int = 0,
    var billId: Int = 0,
    var dstbBillCode: String? = null,
    var deliveryID: Int = 0,
    var deliveryName: String? = null,
    var customerID: Int = 0,
    var customerName: String? = null,
    var dstbTotalMoney: BigDecimal = BigDecimal.ZERO,
    var hxBillId: Int = 0,
    var redFlag: Int = 0,
    var redWord: Int = 0,
    var focusType: String? = null
) {
    /**
     * Builds the code map and resolves its colors on every call; the labels come out in the same
     * order as the codes in focusType.
     */
    fun getFocusTypeArray(): List<CommonLabelEntity> {
        // Focus type code -> label text and label color
        val map = mapOf(
            "1" to Pair("升价", ColorUtils.getColor(R.color.color_5BB27)),
            "2" to Pair("降价", ColorUtils.getColor(R.color.color_F56D45)),
            "3" to Pair("特价", ColorUtils.getColor(R.color.color_13E1DB)),
            "4" to Pair("含赠", ColorUtils.getColor(R.color.color_399CFF)),
            "5" to Pair("退货", ColorUtils.getColor(R.color.color_787878)),
            "6" to Pair("含兑", ColorUtils.getColor(R.color.color_F79971))
        )
        // A null focusType gives an empty list, and splitting does not trim, so " 2" or an unknown
        // code like "7" is dropped; "1,5" yields two labels and "1,1" gives the same label twice.
        return focusType?.split(",")?.mapNotNull {
            map[it]?.let { pair ->
                CommonLabelEntity(it, pair.first, pair.second)
            }
        } ?: emptyList()
    }
}
