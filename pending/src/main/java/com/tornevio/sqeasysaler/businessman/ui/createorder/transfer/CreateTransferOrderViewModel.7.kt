package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import java.math.BigDecimal

class CreateTransferOrderViewModel : BaseViewModel() {
    /**
     * Stays 0 until a warehouse is assigned.
     */
    private var inKTypeId = 0
    private var remark = ""

    /**
     * A plain class, so two instances with the same fields are not equal.
     */
    private class GetSelectPTypeInfo(
        var pTypeId: Int = 0,          // 商品或服务ID
        var unitId: Int = 0,           //计价单位ID
        var defaultPrice: BigDecimal = BigDecimal.ZERO,     //默认价格
        var assistUnitName: String = "",   //辅助单位名字
        var standard: String = "",          //规格标识
        var barcode: String = "",           //条形码
        var userCode: String = "",          //商品编码
        var type: String = "",              //类别信息
        var remark: String = "",            //备注信息
        var stockQty: BigDecimal = BigDecimal.ZERO,        //当前库存
        var availableStockQty: BigDecimal = BigDecimal.ZERO,        //当前可用库存数量
        var preBuyPrice1: BigDecimal = BigDecimal.ZERO,     //进价1
        var preSalePrice1: BigDecimal = BigDecimal.ZERO,    //售价1
        var preSalePrice2: BigDecimal = BigDecimal.ZERO,    //售价2
        var lowPrice: BigDecimal = BigDecimal.ZERO,         //最低售价
        var labelLists: List<LabelGroupItem> = emptyList(), //标签信息
        var costPrice: BigDecimal = BigDecimal.ZERO,        //成本价
        var basePTypeUnitLists: List<BasePTypeUnitList> = emptyList(),     //多单位信息
    )

    /**
     * As a data class, equals and hashCode compare every constructor field, including quantity and
     * dates, not just uniqueId.
     */
    private data class GetPTypeDetailInfo(
        var pTypeId: Int = 0,           //商品或服务ID
        var pTypeName: String = "",     //商品或服务名称
        var unitName: String = "",      //计价单位名字
        var imageUrl: String = "",      //商品服务图片地址
        var unitId: Int = 0,            //计价单位ID
        var uQty: BigDecimal = BigDecimal.ZERO,     //数量
        var uRate: BigDecimal = BigDecimal.ZERO,    //比率
        var costPrice: BigDecimal = BigDecimal.ZERO,    //成本价
        var goodsStockID: Int = 0,                  //货存主 Id
        var goodsStockJobID: Int = 0,               //货存子 Id
        var jobNumber: String = "",                 //货存入库单 Job
        var outFactoryDate: String = "",            //生产厂日期
        var usefulEndDate: String = "",             //有效终止日期
        var remark: String = "",                    //备注
        var inKTypeId: Int = 0,                     //入库仓库Id
        var inKTypeName: String = "",               //入库仓库名字
    ) {
        // Joins pTypeId and unitId with no separator, so pTypeId 12 with unitId 3 gives "123". It
        // is computed on each read and takes no part in equals or hashCode.
        val uniqueId: String
            get() = "$pTypeId$unitId"
    }

}
