/*
 * Holds one line of an outbound bill as a mutable record that Moshi can read and write: item,
 * warehouse, unit and batch identifiers alongside quantity, price, discount and cost amounts held
 * as BigDecimal. No amount is computed here, so totals and rates must arrive already set. Fields
 * missing from the JSON take the constructor defaults, and a companion object names integer type
 * codes.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Parameter defaults are evaluated left to right, so selfQty, selfUTotal and
 * selfTotalAmountAfterDiscount start out equal to the uQty, uTotal and uDiscountTotal already
 * given; if the JSON has uQty 3 and leaves out selfQty, selfQty is also 3. Assigning to the u
 * fields later does not change them. The discount rate defaults to ONE, while the other amounts
 * default to ZERO.
 */
@JsonClass(generateAdapter = true)
data class UnDeliveryBillsDetail(
    var distributionID: Int = 0,              // 配货单ID
    var detailID: Int = 0,                    // 出库明细ID
    var billID: Int = 0,                      // 出库主单ID
    var pTypeID: Int = 0,					  // 商品ID
    var pTypeName: String? = null,            // 商品名称
    var kTypeID: Int = 0,                     // 仓库ID
    var kTypeName: String? = null,            // 仓库名称
    var pTypeCookID: Int = 0,                 // 套餐ID
    var qty: BigDecimal = BigDecimal.ZERO,    // 数量
    var price: BigDecimal = BigDecimal.ZERO,  // 单价
    var total: BigDecimal = BigDecimal.ZERO,  // 数量 * 单价
    var discount: BigDecimal = BigDecimal.ONE,  // 前台折扣率
    var discountPrice: BigDecimal = BigDecimal.ZERO,  // 折扣单价
    var discountTotal: BigDecimal = BigDecimal.ZERO,  // 折扣金额
    var costPrice: BigDecimal = BigDecimal.ZERO,  // 商品成本价
    var costTotal: BigDecimal = BigDecimal.ZERO,  // 成本金额
    var uQty: BigDecimal = BigDecimal.ZERO,       // 辅助数量 大 箱/件
    var uPrice: BigDecimal = BigDecimal.ZERO,     // 辅助单价
    var consultUPrice: BigDecimal = BigDecimal.ZERO, // 参考辅助单价
    var uTotal: BigDecimal = BigDecimal.ZERO,     // 辅助金额
    var uDiscountPrice: BigDecimal = BigDecimal.ZERO,   // 辅助折扣单价
    var uDiscountTotal: BigDecimal = BigDecimal.ZERO,   // 辅助折扣金额
    var unitID: Int = 0,                          // 单位ID
    var unitName: String? = null,                 // 单位名
    var unitRate: BigDecimal = BigDecimal.ZERO,   // 单位换算率
    var goodsStockID: Int = 0,                    // 商品库存ID
    var goodsStockJobID: Int = 0,                 // 商品库存批次ID
    var jobNumber: String? = null,                // 生产批次号
    var outFactoryDate: String? = null,           // 出厂日期
    var usefulEndDate: String? = null,            // 失效/截止日期
    var priceSource: Int = 0,                     // 价格来源
    var saleType: Int = 0,				          // 销售类型:0 销售
    var isGift: Int = 0,						  // 是否赠品
    var remark: String? = null,         		  // 备注
    var imageUrl: String? = null,               // 图片地址
    var selfQty: BigDecimal = uQty,                      // 小辅数量--转--大辅数量
    var selfUTotal: BigDecimal = uTotal,                 // 小辅金额--转--大辅金额
    var selfTotalAmountAfterDiscount: BigDecimal = uDiscountTotal, // 大辅折后总金额
    var expensesID: Int = 0,                    // 费用项目ID
    var expensesName: String? = null,           // 费用项目名称
    var returnTypeID: Int = 0,                  // 退货类型ID
    var returnTypeName: String? = null,         // 退货类型名称
    var focusType: String = "",                 // 关注类型
    var isSpecial: Int = 0,                     // 是否特价商品
    var fulfillID: Int = 0,                     // 未兑赠品的处理方式ID
    var fulfillName: String? = null,            // 未兑赠品的处理方式名称
    var notFulfillUQty: BigDecimal =  BigDecimal.ZERO // 未兑赠的数量
) {
    // Only an isGift value of exactly 1 reads as true; 0, 2 or any other number reads as false.
    val isGiftBool     get() = isGift == 1
    // Integer codes 0 to 3 for the kind of line; the 0 for sale matches the value noted on
    // saleType.
    companion object {
        /** 销售 */
        const val TYPE_SALE = 0
        /** 退货 */
        const val TYPE_RETURN = 1
        /** 兑赠品 */
        const val TYPE_EXCHANGE = 2
        /** 积分兑换 */
        const val TYPE_REDEMPTION = 3
    }
}
