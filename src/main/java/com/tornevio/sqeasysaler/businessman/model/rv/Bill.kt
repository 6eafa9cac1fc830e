/*
 * Holds one bill record for Moshi and turns its comma-separated focusType codes into coloured
 * labels.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Bill(var dstbBillId: Int = 0,
                var billId : Int = 0,
                var billCode : String? = null,
                var dstbTotalMoney : BigDecimal = BigDecimal.ZERO,
                var billType : Int = 0, //单据类型
                var focusType : String? = null
) {
    /**
     * Codes 1 to 6 each map to one fixed label text and colour. Unknown codes are dropped, and a
     * null focusType yields an empty list. Example: "1,7,5" gives the labels for 1 and 5 only, in
     * that order.
     */
    fun getFocusTypeArray() : List<CommonLabelEntity> {
        val stList = focusType?.split(",")
        return stList?.mapNotNull {
            when(it) {
                "1" -> CommonLabelEntity(it,"升价",ColorUtils.getColor(R.color.color_5BB27))
                "2" -> CommonLabelEntity(it,"降价",ColorUtils.getColor(R.color.color_F56D45))
                "3" -> CommonLabelEntity(it,"特价",ColorUtils.getColor(R.color.color_13E1DB))
                "4" -> CommonLabelEntity(it,"含赠",ColorUtils.getColor(R.color.color_399CFF))
                "5" -> CommonLabelEntity(it,"退货",ColorUtils.getColor(R.color.color_787878))
                "6" -> CommonLabelEntity(it,"含兑",ColorUtils.getColor(R.color.color_F79971))
                else -> null
            }
        } ?: emptyList()
    }
}
