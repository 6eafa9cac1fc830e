/*
 * Declares an open class of mutable properties, each with a constructor default, annotated for
 * Moshi's JsonClass adapter support.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Because every parameter has a default, callers can build an instance with no arguments.
 */
@JsonClass(generateAdapter = true)
open class InspectionPType( //商品明细id
    var detailId: Int = 0,
    var pTypeID: Int = 0,
    var pTypeName: String? = null,
    var pTypeCode: String? = null,
    var barCode: String? = null,
    //配送总的数量
    var dstbQty: BigDecimal = BigDecimal.ZERO,
    var unitID: Int = 0,
    var unitName: String? = null,
    var standard: String? = null,
    var type: String? = null,
    //类型：0销售 1退货 2调换
    var saleType: Int = 0,
    var url: String? = null,
    ///已检验总数量
    var examineQty: BigDecimal = BigDecimal.ZERO,
    var basePtypeUnitLists: MutableList<BasePTypeUnitList>? = null,
){
    /**
     * These are the values for saleType, though nothing in the class restricts saleType to them.
     */
    companion object{
        //类型：0销售 1退货 2调换
        const val TYPE_SALE = 0
        const val TYPE_RETURN_OF_GOODS = 1
        const val TYPE_EXCHANGE = 2
    }
}
