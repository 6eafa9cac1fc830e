/*
 * One line of a distribution bill as read from JSON: product, unit, quantity, price, total and
 * discount held as BigDecimal, with barcode, brand and expense fields, and also usable wherever a
 * PrintDataModelAdapter is expected for printing.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's generated adapter builds this class through its constructor, so any field missing from
 * the JSON keeps the default shown here, such as zero or null.
 */
@JsonClass(generateAdapter = true)
data class DstbBillDetails(
    var detailId: Int = 0,
    var pTypeID: Int = 0,
    var pTypeName: String? = null,
    var dstbQty: BigDecimal = BigDecimal.ZERO,
    var dstbPrice: BigDecimal = BigDecimal.ZERO,
    var dstbTotalMoney: BigDecimal = BigDecimal.ZERO,
    /**
     * 主单位id
     */
    var unitID: Int = 0,
    var unitName: String? = null,
    /**
     * 0:销售;1:退货;2:换货;3:赠送.
     */
    var saleType: Int = 0,
    var isGift: Int = 0,
    /**
     * 折扣.
     */
    var discount: BigDecimal = BigDecimal.ZERO,
    /**
     * 条码.
     **/
    var barcode: String? = null,
    /**
     * 微条码.
     */
    var littleBarcode: String? = null,
    /**
     * 规格
     **/
    var standard: String? = null,
    /**
     * 型号.
     **/
    var type: String? = null,
    /**
     * 辅单位名称.
     **/
    var assistUnitName: String? = null,
    /**
     * 品牌名称.
     **/
    var brandName: String? = null,
    /*供应商商品编码*/
    var pTypeCode: String? = null,

    var expensesID: Int = 0,

    var expensesName: String? = null,


    var consultUPrice: BigDecimal = BigDecimal.ZERO
) : PrintDataModelAdapter {
    /**
     * Codes for saleType, following the order in its doc comment, where 3 is the gift case.
     */
    companion object {
        const val TYPE_SALE = 0
        const val TYPE_RETURN = 1
        const val TYPE_EXCHANGE = 2
        const val TYPE_REDEMPTION = 3
    }
}
