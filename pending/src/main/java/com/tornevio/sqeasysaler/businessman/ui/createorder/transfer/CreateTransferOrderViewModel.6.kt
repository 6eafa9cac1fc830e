package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal

class CreateTransferOrderViewModel : BaseViewModel() {

    enum class OperationType {
        CREATE,
        MODIFY,
        COPY
    }

    // 出货仓库id
    var outKTypeId = 0

    // 产品Id集
    private var pTypeIds: List<Int> = emptyList()

    // 产品详情集
    private var pTypeDetailInfoList: List<GetPTypeDetailInfo> = arrayListOf()

    // 可选择产品信息集
    private var selectPTypeInfoList: MutableList<GetSelectPTypeInfo> = arrayListOf()

    // 提示语
    val tips = MutableLiveData<String>()

    // 获取选择产品信息
    private suspend fun getSelectPTypes() {
        // Both outKTypeId and pTypeIds are read here, so they must be set before this call.
        GetSelectPTypeListIn(
            kTypeID = outKTypeId,
            pTypeIDs = pTypeIds,
            queryCondition = 2,
            vchType = VchType.DBD.id
        ).run {
            RetrofitServiceImpl.getSelectPTypeList(this).onSuccess { res ->
                handleSelectPTypeInfo(res.data?.content)
            }.onFailure {
                // A failure with no message still sets an empty tip.
                tips.value = it.message ?: ""
            }
        }
    }

    // 处理提供的可选择产品信息集
    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        if (pType.isNullOrEmpty()) return
        // A null or empty response leaves selectPTypeInfoList untouched.
        pTypeDetailInfoList.forEach { pTypeDetail ->
            GetSelectPTypeInfo().apply {
                // When several products share the id, the first one wins.
                pType.find {
                    it.pTypeID == pTypeDetail.pTypeId
                }?.run {
                    this@apply.pTypeId = this.pTypeID
                    this@apply.barcode = this.barcode ?: ""
                    this@apply.type = this.type ?: ""
                    this@apply.labelLists = this.baseLabelLists ?: emptyList()
                    this@apply.standard = this.standard ?: ""
                    this@apply.stockQty = this.stockQty
                    this@apply.userCode = this.userCode ?: ""
                    this@apply.availableStockQty = this.availableStockQty
                    this@apply.basePTypeUnitLists = this.basePtypeUnitLists ?: emptyList()
                    this@apply.assistUnitName = this.assistUnitName ?: ""
                    // The default price comes from the product's base unit, not the row's unit.
                    this@apply.defaultPrice = this.basePTypeUnit?.defaultPrice ?: BigDecimal.ZERO
                    this@apply.costPrice = this.costPrice

                    // Unit prices and unitId are filled only if the row's unit is among the
                    // product's units; otherwise they keep their defaults.
                    this.basePtypeUnitLists?.find {
                        it.unitID == pTypeDetail.unitId
                    }?.run {
                        this@apply.unitId = this.unitID
                        this@apply.preBuyPrice1 = this.preBuyPrice1
                        this@apply.preSalePrice1 = this.preSalePrice1
                        this@apply.preSalePrice2 = this.preSalePrice2
                        this@apply.lowPrice = this.lowPrice
                    }
                }
            }.also {
                // One entry is appended for every detail row, even when no product matched and it
                // keeps its defaults; earlier entries are never cleared.
                selectPTypeInfoList.add(it)
            }
        }
    }

    // 拼接修改单据数据
    private fun splicingModifyOrderData() {
        val list = arrayListOf<CreateOrderPType>()
        pTypeDetailInfoList.forEach { pTypeDetailInfo ->
            // 获取选择产品信息集中与当前产品信息一致的数据
            selectPTypeInfoList.find {
                // Rows with no entry of the same uniqueId are left out of the order list.
                it.uniqueId == pTypeDetailInfo.uniqueId
            }?.run {
                // 获取可选择产品集合中单位信息满足启用单位的对象
                val info =
                    this.basePTypeUnitLists.find {
                        // If no unit matches, info is null and both prices below become zero.
                        it.unitID == this.unitId
                    }

                CreateOrderPType().apply {
                    pTypeName = pTypeDetailInfo.pTypeName
                    pTypeId = pTypeDetailInfo.pTypeId
                    uQty = pTypeDetailInfo.uQty
                    // With 100% discount the discounted amount equals the plain amount.
                    discount = BigDecimal(100)   // 折扣默认100%
                    uPrice = info?.preSalePrice2.orZero()
                    defaultPrice = info?.defaultPrice.orZero()
                    costPrice = this@run.costPrice.setScaleSafety(ditPrice)
                    stockQty = this@run.stockQty
                    // A copied order starts with empty row remarks.
                    pTypeRemark = if (operationType == OperationType.COPY) "" else pTypeDetailInfo.remark
                    unitId = pTypeDetailInfo.unitId
                    uRate = pTypeDetailInfo.uRate
                    // For example, price 12.50 × qty 3 = 37.50, then scaled to ditAmount.
                    uAmount =
                        info?.preSalePrice2.orZero().multiply(pTypeDetailInfo.uQty).setScaleSafety(ditAmount)
                    uDiscountAmount = uAmount
                    unitName = pTypeDetailInfo.unitName
                    assistUnitName = this@run.assistUnitName
                    standard = this@run.standard
                    type = this@run.type
                    imageUrl = pTypeDetailInfo.imageUrl
                    userCode = this@run.userCode
                    goodsStockID = pTypeDetailInfo.goodsStockID
                    goodsStockJobID = pTypeDetailInfo.goodsStockJobID
                    barcode = this@run.barcode
                    basePTypeUnitLists = this@run.basePTypeUnitLists
                    labelLists = this@run.labelLists
                    jobNumber = pTypeDetailInfo.jobNumber
                    lowPrice = this@run.lowPrice
                    availableStockQty = this@run.availableStockQty
                    preBuyPrice1 = this@run.preBuyPrice1
                    preSalePrice1 = this@run.preSalePrice1
                    preSalePrice2 = this@run.preSalePrice2
                    outFactoryDate = pTypeDetailInfo.outFactoryDate
                    inKTypeName = pTypeDetailInfo.inKTypeName
                    inKTypeId = pTypeDetailInfo.inKTypeId

                    // 进价*换算率
                    uTotal = pTypeDetailInfo.costPrice.multiply(pTypeDetailInfo.uRate).setScaleSafety(ditAmount)
                }.also { cOPType ->
                    list.add(cOPType)
                }
            }
        }

        addPTypeFromLib(list)
    }
}
