/*
 * One product row of a together allocation: identity and descriptive text, allocated and returned
 * quantities with their units, typed as PrintDataModelAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every property has a default, so the generated adapter can still build a row when the JSON omits
 * keys.
 */
@JsonClass(generateAdapter = true)
data class TogetherAllocationPType(
    var pTypeID:Int=0, //商品ID
    var pTypeName: String?=null,//商品名称
    var pTypeCode : String?=null,//商品编号
    var standard : String?=null,//规格
    var type : String?=null,//型号
    var barcode : String?=null,//条码
    var dstbQty : BigDecimal= BigDecimal.ZERO,//调拨数量
    var refundQty : BigDecimal= BigDecimal.ZERO,//返回数量
    var assistUnitName :String?=null,//调拨辅助单位
    var returnAssistUnitName :String?=null,//返回辅助单位
    var brandName:String?=null,//品牌
    var unitName:String?=null,//计量单位
    var refundUnitName :String?=null//返回计量单位
): PrintDataModelAdapter
