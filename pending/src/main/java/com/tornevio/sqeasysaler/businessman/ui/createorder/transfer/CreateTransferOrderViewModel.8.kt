package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

import java.math.BigDecimal

@HiltViewModel
class CreateTransferOrderViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * 转出仓库
     */
    private var outKTypeId = 0

    /**
     * 备注
     */
    private var remark: String? = ""

    /**
     * 转仓类型，默认 1
     */
    private var transferType = 1

    private var outKTypeName = MutableLiveData<String>()

    companion object {}

    /**
     * 操作类型
     */
    enum class OperationType {
        CREATE, //新增
        MODIFY, //修改
        COPY //复制
    }

    /**
     * 选中的货品信息
     */
    private data class GetSelectPTypeInfo(
        /**
         * 货品ID
         */
        var pTypeId : Int = 0,
        /**
         * 单位ID
         */
        var unitId : Int = 0,
        /**
         * 默认单位单价
         */
        var defaultPrice : BigDecimal = BigDecimal.ZERO,
        /**
         * 辅助单位名字
         */
        var assistUnitName : String = "",
        /**
         * 规格
         */
        var standard : String = "",
        /**
         * 条码
         */
        var barcode : String = "",
        /**
         * 代码
         */
        var userCode : String = "",
        /**
         * 型号
         */
        var type : String = "",
        /**
         * 备注
         */
        var remark : String = "",
        /**
         * 当前库存数量
         */
        var stockQty : BigDecimal = BigDecimal.ZERO,
        /**
         * 可用库存数量
         */
        var availableStockQty : BigDecimal = BigDecimal.ZERO,
        /**
         * 采购价格
         */
        var preBuyPrice1 : BigDecimal = BigDecimal.ZERO,
        /**
         * 销售价格1
         */
        var preSalePrice1 : BigDecimal = BigDecimal.ZERO,
        /**
         * 销售价格2
         */
        var preSalePrice2 : BigDecimal = BigDecimal.ZERO,
        /**
         * 最低价
         */
        var lowPrice: BigDecimal = BigDecimal.ZERO,
        /**
         * 标签列表
         */
        var labelLists: List<LabelGroupItem> = listOf(),
        /**
         * 成本价
         */
        var costPrice : BigDecimal = BigDecimal.ZERO,
        /**
         * 单位列表
         */
        var basePTypeUnitLists: List<BasePTypeUnitList> = listOf()

    ) {
        /**
         * Key is the two IDs joined as text with no separator, e.g. pTypeId 12 and unitId 3 give
         * "123".
         */
        fun getUniqueId() = pTypeId.toString() + unitId.toString()
    }

    /**
     * 转仓类型
     */
    @Parcelize
    data class TransferOrderType(var transferType: Int) : Parcelable

    @Parcelize
    data class CarReportEntity(
        var transferType: Int = 0,
        var outKTypeId: Int = 0,
        var outKTypeName: String=""
    ) : Parcelable {

    }
}
