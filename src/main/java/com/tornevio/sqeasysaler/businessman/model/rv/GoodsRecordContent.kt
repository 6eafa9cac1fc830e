/*
 * Holds one stock-movement record for a goods item, read from JSON through a Moshi-generated
 * adapter, with quantities and costs kept as BigDecimal defaulting to zero and a LocalDate derived
 * from the date string.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulebase.utils.TimeUtils
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * 商品记录：内容
 */
@JsonClass(generateAdapter = true)
data class GoodsRecordContent(
    var billID: Int = 0,//单据ID
    var billCode: String? = null,//单据编号
    var kTypeID: Int = 0 ,//仓库ID
    var kTypeName: String? = null,//仓库名
    var modifyDate: String? = null,//日期
    var billType: Int = 0,//单据类型
    var billTypeName: String? = null,//单据类型名称
    var enterQty: BigDecimal = BigDecimal.ZERO,//入
    var outQty: BigDecimal = BigDecimal.ZERO,//出
    var stocksQty: BigDecimal = BigDecimal.ZERO,//存
    var costPrice: BigDecimal = BigDecimal.ZERO, //成本单价
    var costTotal: BigDecimal = BigDecimal.ZERO, //成本金额
    var unitName: String? = null ,
    var redFlag: Int = 0,//是否为红单
    var redWord: Int = 0,//UI显示的标记
    var allotType: Int = 0,
){
    /**
     * Computed once when the object is built, so later assignments to modifyDate do not change it;
     * a null modifyDate is passed on as an empty string.
     */
    val modifyLocalDate :LocalDate = TimeUtils.toLocalDateTime(modifyDate ?: "").toLocalDate()
}
