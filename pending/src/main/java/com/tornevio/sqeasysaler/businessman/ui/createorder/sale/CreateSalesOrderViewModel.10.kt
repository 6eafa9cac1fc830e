package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import java.math.BigDecimal

/**
 * Holds the order line type PTypeDetailInfo and the product selection type SelectPTypesInfo.
 * PTypeDetailInfo is a data class whose fields are all private, so outside code reaches its values
 * only through copy, equals, hashCode and toString, and two lines with the same fields compare
 * equal. SelectPTypesInfo is a plain class with mutable fields, so it compares by identity, and
 * every field has a default: prices and stock quantities start at zero, strings start empty and
 * lists start empty. A zero price there can therefore mean either no value was set or the value is
 * zero. Both types carry isGift and saleType, and both are commented as marking a gift, so code
 * that changes one may also need to change the other.
 */
internal class CreateSalesOrderViewModel(
    private val apiDataSource: ApiDataSource
) : BaseViewModel() {
    /**
     * 明细
     */
    data class PTypeDetailInfo(
        private val pTypeName: String,                               //产品名
        private val unitName: String,                                //基本单位
        private val pTypeId: Int,
        private val unitId: Int,

        private val pTypeRemark: String,  //产品描述

        private val uRate: BigDecimal,
        //是否赠品
        private val isGift: Int,
        //产品图片
        private val imageUrl: String,
        //自编号
        private val pTypeCode: String,
        //折扣
        private val discount: BigDecimal,

        //数量
        private val uQty: BigDecimal,
        //单价
        private val uPrice: BigDecimal,
        //成本价
        private val costPrice: BigDecimal,
        //金额
        private val uAmount: BigDecimal,
        //总价
        private val uTotal: BigDecimal,
        //折扣金额
        private val uDiscountTotal: BigDecimal,
        //折后价
        private val uDiscountPrice: BigDecimal,

        //批号库存ID
        private val goodsStockID: Int,
        //批号ID
        private val goodsStockJobID: Int,
        //批号
        private val jobNumber: String,
        //生产日期
        private val outFactoryDate: String,
        //到期日期
        private val usefulEndDate: String,


        //价格来源
        private val priceSource: Int,

        //赠品标识
        private val saleType: Int,

        //费用类型ID
        private val expensesID: Int,
        //费用类型名称
        private val expensesName: String,

        //拒收原因
        private val returnTypeID: Int,
        //拒收原因名称
        private val returnTypeName: String,
        //特价商品
        private val isSpecial: Boolean,
        //原单Id
        private val fulfillId: Int,
        //原单名称
        private val fulfillName: String,
        //原单子单没发货数量
        private val notfulFillQty: BigDecimal,
    )

    /**
     * 用于选择的产品信息
     */
    class SelectPTypesInfo(
        var pTypeId: Int = 0,
        var unitId: Int = 0,
        var isGift: Int = 0,
        var assistUnitName: String = "",
        var standard: String = "",
        var barcode: String = "",
        var userCode: String = "",
        var type: String = "",

        /**
         * 赠品标识
         */
        var saleType: Int = 0,

        /**
         * 售价咨询价格
         */
        var consultUPrice: BigDecimal = BigDecimal.ZERO,

        /**
         * 可用库存数量
         */
        var availableStockQty: BigDecimal = BigDecimal.ZERO,

        /**
         * 库存数量
         */
        var stockQty: BigDecimal = BigDecimal.ZERO,

        /**
         * 最后折扣价
         */

        var lastDiscountPrice: BigDecimal = BigDecimal.ZERO,
        /**
         * 预售价1
         */
        var preSalePrice1: BigDecimal = BigDecimal.ZERO,
        /**
         * 预售价2
         */
        var preSalePrice2: BigDecimal = BigDecimal.ZERO,
        /**
         * 预售价3
         */
        var preSalePrice3: BigDecimal = BigDecimal.ZERO,
        /**
         * 预购价1
         */
        var preBuyPrice1: BigDecimal = BigDecimal.ZERO,
        /**
         * 最低售价
         */
        var lowPrice: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格1
         */
        var presetPrice1: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格2
         */
        var presetPrice2: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格3
         */
        var presetPrice3: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格4
         */
        var presetPrice4: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格5
         */
        var presetPrice5: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格6
         */
        var presetPrice6: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格7
         */
        var presetPrice7: BigDecimal = BigDecimal.ZERO,


        /**
         * 标签数据
         */
        var labelLists: List<LabelGroupItem> = listOf(),
        /**
         * 同产品多单位
         */
        var basePTypeUnitLists: List<BasePTypeUnitList> = listOf(),

        /**
         * 费用类型ID
         */
        var expenseID: Int = 0,

        )
}
