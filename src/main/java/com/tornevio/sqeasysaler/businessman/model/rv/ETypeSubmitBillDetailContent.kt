/*
 * Holds one bill's totals, quantities and metadata as a Moshi-readable data class, with a helper
 * that turns the comma-separated focusType codes into colored label entities for display.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi codegen builds the adapter for this class, and every property has a default, so keys
 * absent from the JSON keep zero or null.
 */
@JsonClass(generateAdapter = true)
data class ETypeSubmitBillDetailContent(
    var id: Int = 0,
    var billCode: String? = null,
    var billDate: String? = null,
    var billID: Int=0,
    var outBillID:Int=0,
    var billSKTotal: BigDecimal = BigDecimal.ZERO,
    var billTotal: BigDecimal = BigDecimal.ZERO,
    var billType: Int=0,
    var billTypeName: String? = null,
    var changeTotalMoney: BigDecimal = BigDecimal.ZERO,
    var customerID: Int=0,
    var customerName: String? = null,
    var eTypeID: Int=0,
    var eTypeName: String? = null,
    var exchangeQty: BigDecimal = BigDecimal.ZERO,
    var exchangeTotal: BigDecimal = BigDecimal.ZERO,
    var giftQty: BigDecimal = BigDecimal.ZERO,
    var lossCostTotal: BigDecimal = BigDecimal.ZERO,
    var lossQty: BigDecimal = BigDecimal.ZERO,
    var lossTotal: BigDecimal = BigDecimal.ZERO,
    var qkTotal: BigDecimal = BigDecimal.ZERO,
    var refundTotalMoney: BigDecimal = BigDecimal.ZERO,
    var remark: String? = null,
    var returnQty: BigDecimal = BigDecimal.ZERO,
    var returnTotal: BigDecimal = BigDecimal.ZERO,
    var saleQty: BigDecimal = BigDecimal.ZERO,
    var saleTotal: BigDecimal = BigDecimal.ZERO,
    var saleTotalMoney: BigDecimal = BigDecimal.ZERO,
    var total: BigDecimal = BigDecimal.ZERO,
    var type: String? = null,
    var saleTypeArray: List<Int>? = null,
    var redFlag: Int = 0,
    var redWord:Int=0,
    var focusType:String?=null
){
    fun getFocusTypeArray():List<CommonLabelEntity>{
        // Maps codes "1" to "6" to a label text and a color resource; the map and colors are
        // rebuilt on each call.
        val map = mapOf("1" to Pair("升价",ColorUtils.getColor(R.color.color_5BB27)),"2" to Pair("降价",
            ColorUtils.getColor(R.color.color_F56D45)),"3" to Pair("特价",ColorUtils.getColor(R.color.color_13E1DB)),"4" to Pair("含赠",
            ColorUtils.getColor(R.color.color_399CFF)),"5" to Pair("退货",ColorUtils.getColor(R.color.color_787878)),"6" to Pair("含兑",ColorUtils.getColor(R.color.color_F79971)))
        // A null focusType gives no labels. Parts are not trimmed, so "1, 2" yields " 2", which
        // matches nothing.
        val list = focusType?.split(",") ?: emptyList()

        // Input order is kept and unknown codes are dropped, so "1,4,9" gives the labels for 1 and
        // 4.
        return list.mapNotNull { key -> map[key]?.let { (first, second) -> CommonLabelEntity(id = key,name=first,color = second) } }
    }

}
