package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulebase.viewmodel.BaseViewModel
import java.math.BigDecimal

/**
 * Holds the sales-order line type below. Its quantities and amounts are BigDecimal values that
 * default to zero, so sums over an untouched line give zero instead of failing on null. Its fields
 * are mutable data-class properties, so editing one changes equals and hashCode, and that breaks
 * lookups for any line already stored as a set element or map key.
 */
class CreateSalesOrderViewModel : BaseViewModel() {
    // Details of one product line on a sales order; every field has a default.
    data class PTypeDetailInfo(
        var pTypeName: String = "",
        var unitName: String = "",
        var pTypeId: Int = 0,
        var unitId: Int = 0,
        var pTypeRemark: String = "",
        var uRate: BigDecimal = BigDecimal.ZERO,
        var isGift: Int = 0,
        var imageUrl: String = "",
        var pTypeCode: String = "",
        var discount: BigDecimal = BigDecimal.ZERO,
        var uQty: BigDecimal = BigDecimal.ZERO,
        var uPrice: BigDecimal = BigDecimal.ZERO,
        var costPrice: BigDecimal = BigDecimal.ZERO,
        var uAmount: BigDecimal = BigDecimal.ZERO,
        var uTotal: BigDecimal = BigDecimal.ZERO,
        var uDiscountTotal: BigDecimal = BigDecimal.ZERO,
        var uDiscountPrice: BigDecimal = BigDecimal.ZERO,
        var goodsStockID : Int = 0,
        var goodsStockJobID  :Int= 0,
        var jobNumber : String = "",
        var outFactoryDate : String = "",
        var usefulEndDate : String = "",

        var priceSource: Int = 0, //* 价格来源

        var saleType: Int = 0, //* 销售类型

        //费用信息
        var expensesID: Int = 0,
        var expensesName: String = "",

        var returnTypeID: Int = 0,
        var returnTypeName: String = "",
        var isSpecial: Boolean = false, //是否特批
        var fulfillId: Int = 0, //备货id
        var fulfillName: String = "", //备货名称
        var notfulFillQty: BigDecimal = BigDecimal.ZERO, // 未备货数量
    )
}
