/*
 * Holds one row of a sales report detail, with bill, customer, staff, warehouse, sale, return,
 * cost, gross-profit, barcode and preset-price fields. Moshi maps JSON onto it. buildDiffKey folds
 * the product ID, bill code, delivery and return totals, and an optional field config into an MD5
 * string.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.EncryptUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's generated adapter keeps these Kotlin defaults when the JSON leaves a field out. So a
 * missing amount reads as BigDecimal.ZERO, and a missing quantity, rate or name reads as null.
 */
@JsonClass(generateAdapter = true)
data class GetSaleReportDetail(
    /*单据ID*/
    var billID: Int = 0,
    /*单据类型*/
    var billType: Int = 0,
    var billCode: String? = null,
    var pTypeID: Int = 0,
    var pTypeName: String? = null,
    /**
     * 单据类型名称
     */
    var billTypeName: String? = null,
    /**
     * 客户ID
     */
    var customerID: Int = 0,
    /**
     * 员工ID
     */
    var eTypeID: Int = 0,
    /*部门ID*/
    var departmentId: Int = 0,
    /**
     * 往来对象客户
     */
    var customerName: String? = null,
    var eTypeName: String? = null,
    /*单据制单者id*/
    var creatorId: Int = 0,
    var creatorName: String? = null,

    //品牌信息
    var brandId: Int = 0,
    var brandName: String? = null,

    //仓库信息
    var kTypeID: Int = 0,
    var kTypeName: String? = null,

    // 销售相关
    var deliveryQty: String? = null,

    // 销售总金额
    var deliveryTotal: BigDecimal = BigDecimal.ZERO,

    // 销售单价
    var deliveryPrice: BigDecimal = BigDecimal.ZERO,

    var returnQty: String? = null,

    /**
     * 退货总金额
     */
    var returnTotal: BigDecimal = BigDecimal.ZERO,

    /**
     * 退货单价
     */
    var returnPrice: BigDecimal = BigDecimal.ZERO,

    /**
     * 成本总金额
     */
    var costTotal: BigDecimal = BigDecimal.ZERO,

    /**
     * 成本单价
     */
    var costPrice: BigDecimal = BigDecimal.ZERO,

    /**
     * 毛利
     */
    var maori: BigDecimal = BigDecimal.ZERO,

    /**
     * 毛利率
     */
    var saleMaori: String? = null,

    /**
     * 出库毛利率
     */
    var costMaori: String? = null,

    /**
     * 赠品成本总金额
     */
    var giftCostTotal: BigDecimal = BigDecimal.ZERO,

    /**
     * 赠品量
     */
    var giftQty: BigDecimal = BigDecimal.ZERO,

    /**
     * 销售去除赠品的销售成本
     */
    var deliveryCostTotal: BigDecimal = BigDecimal.ZERO,

    /**
     * 退货成本金额
     */
    var returnCostTotal: BigDecimal = BigDecimal.ZERO,

    /**
     * 销售成本单价
     */
    var deliveryCostPrice: BigDecimal = BigDecimal.ZERO,

    /**
     * 退货成本单价
     */
    var returnCostPrice: BigDecimal = BigDecimal.ZERO,

    var saleType: Int = 0,

    var standard: String? = null,
    var type: String? = null,


    var netSalesAmount: BigDecimal = BigDecimal.ZERO,
    var redFlag: Int = 0,
    var redWord: Int = 0,
    var firstBarCode: String? = null,
    var secondBarCode: String? = null,
    var thirdBarCode: String? = null,
    var presetPrice1: BigDecimal = BigDecimal.ZERO,
    var presetPrice2: BigDecimal = BigDecimal.ZERO,
    var presetPrice3: BigDecimal = BigDecimal.ZERO,
    var presetPrice4: BigDecimal = BigDecimal.ZERO,
    var presetPrice5: BigDecimal = BigDecimal.ZERO,
    var presetPrice6: BigDecimal = BigDecimal.ZERO,
    var presetPrice7: BigDecimal = BigDecimal.ZERO,
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO,
    //快递
   var deliveryName:String?=null
    ) {

    // MD5 key built from product, bill code, totals and the optional field config
    fun buildDiffKey(field: PTypeFieldConfigEntity?): String {

        // Values are appended back to back in a fixed order with no separators, so changing the
        // order changes every key built from the same data.
        val builder = StringBuilder()
        builder.append(pTypeID)
        // A null billCode is appended as the text "null", so the key is still built.
        builder.append(billCode)
        // Including both totals means two rows with the same product and bill code but different
        // amounts get different keys.
        builder.append(deliveryTotal.toStringSafety())
        builder.append(returnTotal.toStringSafety())
        // With a null config nothing is appended, and the key depends only on this row. With a
        // config, its hashCode is mixed in, so the same row can give a different key under a
        // different config.
        field?.let {
            builder.append(field.hashCode())
        }

        // The concatenated text is hashed with MD5 and returned as a 32-character hex string.
        return EncryptUtils.encryptMD5ToString(builder.toString())
    }

}
