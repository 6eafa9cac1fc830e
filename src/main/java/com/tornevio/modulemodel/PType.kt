/*
 * Holds one product record as mutable properties. It carries identity and classification, stock
 * and cost quantities as BigDecimal, unit IDs, labels and package prices, and fields tied to an
 * expense contract fulfilment.
 */
package com.tornevio.modulemodel

import com.tornevio.modulemodel.rv.Label
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates an adapter for this class at build time. Every constructor parameter has a
 * default, so a JSON object that lacks a field leaves it at null, zero or BigDecimal.ZERO.
 */
@JsonClass(generateAdapter = true)
class PType(
    var pTypeID: Int = 0,
    var classifyID: Int = 0,
    var classifyName: String? = null,
    var brandID: Int = 0,
    var name: String? = null,
    var userCode: String? = null,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var stockQty: BigDecimal = BigDecimal.ZERO,
    var availableStockQty: BigDecimal = BigDecimal.ZERO,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var barcode:String?=null,    //大包装的条码码
    var assistUnitName: String? = null,
    var standard: String? = null,    //规格型号
    var type: String? = null,
    var remark: String? = null,
    var baseLabels: String? = null,
    var imageUrl: String? = null,
    var inUnitID: Int = 0,
    var outUnitID: Int = 0,
    var allotUnitID: Int = 0,
    var baseLabelLists: List<Label>? = null,   //状态
    var basePtypeUnitLists: List<PTypeUnit>? = null,  //包装价格
    var notFulfillQty:BigDecimal = BigDecimal.ZERO,  //费用合同剩余可报货数量

    var fulfillName: String? = null,
    var fulfillBillCode:String?=null,
    var fulfillID:Int=0,
    var fulfillUnitName:String?=null,
    var fulfillUnitID:Int=0,
    var expensesID:Int=0,
    var expensesName:String?=null

)
