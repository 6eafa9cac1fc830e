package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 *  "beforeQty":输入前数量,BigDecimal
 *  "beforeTotal":输入前金额,BigDecimal
 *  "currentQty":现在数量,BigDecimal
 *  "currentTotal":现在金额,BigDecimal
 *  "pTypeID":商品ID,int
 *  "pTypeName":商品名称,字符串
 *  "standard":规格,字符串
 *  "type":型号,字符串
 *  "barcode":条码,字符串
 *  "imageUrl":图片链接,字符串
 *  "unitName":基本单位,字符串
 *  "pTypeCode":商品编码,字符串
 *  "brandName":品牌,字符串
 */
@JsonClass(generateAdapter = true)
data class BillGoodsRecordInfo(
    var beforeQty: BigDecimal = BigDecimal.ZERO,
    var beforeTotal: BigDecimal = BigDecimal.ZERO,
    var currentQty: BigDecimal = BigDecimal.ZERO,
    var currentTotal: BigDecimal = BigDecimal.ZERO,
    var pTypeID: Int = 0,
    var pTypeName: String? = null,
    var standard: String? = null,
    var type: String? = null,
    var barcode: String? = null,
    var imageUrl: String? = null,
    var unitName: String? = null,
    var pTypeCode: String? = null,
    var brandName: String? = null,
)
