package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import java.math.BigDecimal

class CreateSalesOrderViewModel : BaseViewModel() {

    companion object

    /**
     * Every constructor field, private ones included, takes part in equals, hashCode, copy and
     * toString. BigDecimal equality also compares scale, so prices of 1.0 and 1.00 make two
     * otherwise identical items unequal. The private fields can only be read inside this class.
     */
    data class SelectPTypesInfo(
        private var pTypeId: Int = 0,//商品id
        private var unitId: Int = 0,//辅助单位id
        private var isGift: Int = 0,
        private var assistUnitName: String = "",//辅助单位名称
        private var standard: String = "",//规格
        private var barcode: String = "",//商品编码
        private var userCode: String = "",//商品编号
        private var type: String = "",//商品类型
        private var saleType: Int = 0,
        private var consultUPrice: BigDecimal = BigDecimal.ZERO,//订货单价
        var availableStockQty: BigDecimal = BigDecimal.ZERO,//可用库存量
        var stockQty: BigDecimal = BigDecimal.ZERO,//库存量
        var lastDiscountPrice: BigDecimal = BigDecimal.ZERO,//上次优惠价
        var preSalePrice1: BigDecimal = BigDecimal.ZERO,//预设售价1
        var preSalePrice2: BigDecimal = BigDecimal.ZERO,//预设售价2
        var preSalePrice3: BigDecimal = BigDecimal.ZERO,//预设售价3
        var preBuyPrice1: BigDecimal = BigDecimal.ZERO,//预设购价1
        var lowPrice: BigDecimal = BigDecimal.ZERO,//订货底价
        var presetPrice1: BigDecimal = BigDecimal.ZERO,//预设售价
        var presetPrice2: BigDecimal = BigDecimal.ZERO,//预设售价
        var presetPrice3: BigDecimal = BigDecimal.ZERO,//预设售价
        var presetPrice4: BigDecimal = BigDecimal.ZERO,//预设售价
        var presetPrice5: BigDecimal = BigDecimal.ZERO,//预设售价
        var presetPrice6: BigDecimal = BigDecimal.ZERO,//预设售价
        var presetPrice7: BigDecimal = BigDecimal.ZERO,//预设售价
        var labelLists: List<LabelGroupItem> = listOf(),//标签列表
        var basePTypeUnitLists: List<BasePTypeUnitList> = listOf(),//辅助单位列表
        var expenseID: Int = 0,//快捷新增费用需要的额费用类型id
    )

    /**
     * Ordinal and values() order follow declaration order, so reordering entries changes both.
     * Visits combined with modify or copy have their own entries.
     */
    enum class OrderOperationType {
        CREATE, MODIFY, VISIT, COPY,//新建，修改，到访，复制
        VISIT_AND_MODIFY, VISIT_AND_COPY,//到访且修改，到访且复制
        REDEMPTION //兑换
    }
}
