/*
 * Holds one row of a product sales report, filled by the adapter Moshi generates from the
 * JsonClass annotation: product and customer ids, sale and return quantities and amounts, cost,
 * margin, ratio strings, barcodes and preset prices. Amount fields default to zero and text fields
 * to null, so a missing JSON key leaves a usable value. Its one method turns a few identifying
 * values into an MD5 key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.EncryptUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 商品销售报表
 */

@JsonClass(generateAdapter = true)
data class GetSaleReport(
    var pTypeID: Int = 0,
    var pTypeName: String? = null,
    var pTypeCode: String? = null,
    var customerID: Int = 0,
    var eTypeID: Int = 0,
    var departmentId: Int = 0,
    var deliveryQty: String? = null,//销售数量
    var deliveryTotal: BigDecimal = BigDecimal.ZERO,//销售金额
    var deliveryPrice: BigDecimal = BigDecimal.ZERO,//销售平均价
    var returnQty: String? = null,//退货数量
    var returnTotal: BigDecimal = BigDecimal.ZERO,//退货金额
    var returnPrice: BigDecimal = BigDecimal.ZERO,//退货平均价
    var costTotal: BigDecimal = BigDecimal.ZERO,//销售成本
    var costPrice: BigDecimal = BigDecimal.ZERO,//平均成本价
    var maori: BigDecimal = BigDecimal.ZERO,//毛利
    var saleMaori: String? = null,//销售毛利率
    var costMaori: String? = null,//成本毛利率
    var basePtypeUnits: String? = null,
    var netSalesAmount: BigDecimal = BigDecimal.ZERO,//净额
    var giftQty: BigDecimal = BigDecimal.ZERO,//赠品数量
    var giftCostTotal: BigDecimal = BigDecimal.ZERO,//赠品成本
    var salesClientCount: BigDecimal = BigDecimal.ZERO,
    var revenueReturnRateStr: String? = null,// 	退现金额占有货总额的比率
    var quantityReturnRateStr: String? = null,// 	退现数量占有货总数量的比率
    var shelfCoverageRateStr: String? = null,// 	动销率、商品铺货率、商品覆盖率
    var orderSharePercentageStr: String? = null,// 	销售占比
    var pTypeSkuCount: BigDecimal = BigDecimal.ZERO,// 	商品有货数量
    var notPaymentTotal: BigDecimal = BigDecimal.ZERO,//欠款总额
    var firstBarCode: String? = null,//条码
    var secondBarCode: String? = null,//条码2
    var thirdBarCode: String? = null,//条码3
    var eTypeName: String? = null,
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO,//前次进价1
    var presetPrice1: BigDecimal = BigDecimal.ZERO,//零售价 （&price）
    var presetPrice2: BigDecimal = BigDecimal.ZERO,//批发价 （&price2）
    var presetPrice3: BigDecimal = BigDecimal.ZERO,//特价（&price3）
    var presetPrice4: BigDecimal = BigDecimal.ZERO,//预设价(&price4)
    var presetPrice5: BigDecimal = BigDecimal.ZERO,//预设价(&price5)
    var presetPrice6: BigDecimal = BigDecimal.ZERO,//预设价(&price6)
    var presetPrice7: BigDecimal = BigDecimal.ZERO,//预设价(&price7)
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,//前次售价2(&preSalePrice2)
    var standard: String? = null,//规格
    var type: String? = null,//型号
    var deliveryAssistUnitName: String? = null,//销售数量(辅)
    var saleCount: Int = 0,//销售数量
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,//前次售价1
) {
    // Two rows give the same key only when pTypeID, pTypeCode, both totals, index and the field's
    // hash code all match. A null field adds nothing to the key, while a null pTypeCode is
    // rendered by the string template as the text null. For example, pTypeID 12 with a null
    // pTypeCode starts the string as 12null.
    fun buildDiffKey(index: Int, field: PTypeFieldConfigEntity?): String {
        // trimIndent drops the blank first and last lines and the leading indentation, so only the
        // single concatenated line is hashed.
        val key = """
        ${pTypeID}${pTypeCode}${deliveryTotal.toStringSafety()}${returnTotal.toStringSafety()}${index}${field?.hashCode() ?: ""}
        """.trimIndent()
        // MD5 gives a fixed 32-character hex digest however long the concatenated string is.
        return EncryptUtils.encryptMD5ToString(key)
    }
}
