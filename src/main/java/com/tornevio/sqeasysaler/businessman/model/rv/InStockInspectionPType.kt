/*
 * Holds one product line of an in-stock inspection: ids, names, codes, quantity uQty beside the
 * counted examineQty, and its packaging unit list. Quantities default to zero rather than null,
 * and the class is open so it can be extended.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
open class InStockInspectionPType(
    //明细id
    var detailID: Int = 0,
    //产品id
    var pTypeID: Int = 0,
    //产品名称
    var pTypeName: String? = null,
    //产品编号
    var pTypeCode: String? = null,
    //条码
    var barCode: String? = null,
    //数量
    var uQty: BigDecimal = BigDecimal.ZERO,
    //基本单位id
    var unitID: Int = 0,
    //基本单位名称
    var unitName: String? = null,
    //规格
    var standard: String? = null,
    //标准型号
    var type: String? = null,
    //商品状态 0销售，1退货，2换货
    var saleType: Int = 0,
    //图片URL
    var url: String? = null,
    //盘点数量
    var examineQty: BigDecimal = BigDecimal.ZERO,
    //产品包装明细详情表集合
    var basePtypeUnitLists: MutableList<BasePtypeUnitListL>? = null

) {
    /**
     * Allowed values for saleType.
     */
    companion object {
        const val TYPE_SALE = 0 // 销售
        const val TYPE_RETURN_OF_GOODS = 1 // 退货
        const val TYPE_EXCHANGE = 2 // 换货
    }
}
