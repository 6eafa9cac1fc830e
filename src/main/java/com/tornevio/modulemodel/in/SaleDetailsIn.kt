package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 销售明细
 * @param fulfillID 履行实例ID
 * @param pTypeID pType.ID
 * @param kTypeID kType.ID
 * @param costPrice 成本单价/库存单价
 * @param costTotal 成本合计/库存合计
 * @param Discount 折扣
 * @param uQty 数量
 * @param uPrice 成交单价
 * @param uTotal 成交金额
 * @param uDiscountPrice 折后单价
 * @param uDiscountTotal 折后金额
 * @param accountID 账户ID
 * @param unitID 单位ID
 * @param unitRate 比率
 * @param goodsStockID 仓位、货位ID
 * @param jobNumber 工作编号
 * @param outFactoryDate 生产日期
 * @param usefulEndDate 过期日期
 * @param priceSource 价格来源
 * @param saleType 销售类型
 * @param remark 备注
 * @param isGift 是否是赠菜
 * @param consultUPrice 协议价
 */
@JsonClass(generateAdapter = true)
data class SaleDetailsIn(
    var fulfillID: Int = 0,
    var pTypeID: Int = 0,
    var kTypeID: Int = 0,
    var pTypeCookID: Int = 0,
    var costPrice: BigDecimal = BigDecimal.ZERO,
    var costTotal: BigDecimal = BigDecimal.ZERO,
    var Discount: BigDecimal = BigDecimal.ZERO,
    var uQty: BigDecimal = BigDecimal.ZERO,
    var uPrice: BigDecimal = BigDecimal.ZERO,
    var uTotal: BigDecimal = BigDecimal.ZERO,
    var uDiscountPrice: BigDecimal = BigDecimal.ZERO,
    var uDiscountTotal: BigDecimal = BigDecimal.ZERO,
    var accountID: Int = 0,
    var unitID: Int = 0,
    var unitRate: BigDecimal = BigDecimal.ZERO,
    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var jobNumber: String = "",
    var outFactoryDate: String = "",
    var usefulEndDate: String = "",
    var priceSource: Int = 0,
    var saleType: Int = 0,
    var remark: String = "",
    var isGift: Int = 0,
    var consultUPrice: BigDecimal = BigDecimal.ZERO,
    var returnTypeID: Int = 0,
    var focusType: String = "",
    var isSpecial: Int = 0
)
