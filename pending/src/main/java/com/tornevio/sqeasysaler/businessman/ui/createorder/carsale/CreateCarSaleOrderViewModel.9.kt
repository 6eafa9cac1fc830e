package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.PTypeDetailInfo
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.SelectPTypesInfo

class CreateCarSaleOrderViewModel : BaseViewModel() {

    var customerId = 0
    var kTypeId = 0
    var pTypeIds = mutableListOf<Int>()


    val tips = MutableLiveData<String>()
    private val selectPTypeInfoList = mutableListOf<SelectPTypesInfo>()
    private val pTypeDetailInfoList = mutableListOf<PTypeDetailInfo>()

    private suspend fun getSelectPTypes() {
        val list = GetSelectPTypeListIn(kTypeID = kTypeId,
            customerID = customerId,
            inOutType = VchType.CXD.id,
            pTypeIDList = pTypeIds.distinct()
        )
        RetrofitServiceImpl.getSelectPTypeList(list).onSuccess {
            handleSelectPTypeInfo(it.data?.content)
        }.onFailure {
            // A failure without a message still posts a tip, as an empty string.
            tips.value = it.message ?: ""
        }
    }

    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        // A null or empty response leaves the list untouched, so every detail row then fails to
        // match.
        if (pType.isNullOrEmpty()) return
        // Entries are built per order detail row, not per returned product, so a product appearing
        // in several rows yields several entries.
        pTypeDetailInfoList.forEach { detail ->
            val selectPTypesInfo = SelectPTypesInfo()
            val pTypeModel = pType.find { it.pTypeID == detail.pTypeId }
            if (pTypeModel != null) {
                selectPTypesInfo.apply {
                    pTypeId = pTypeModel.pTypeID
                    assistUnitName = pTypeModel.assistUnitName ?: ""
                    type = pTypeModel.type ?: ""
                    saleType = detail.saleType
                    standard = pTypeModel.standard ?: ""
                    labelLists = pTypeModel.baseLabelLists ?: emptyList()
                    stockQty = pTypeModel.stockQty
                    isGift = detail.isGift
                    availableStockQty = pTypeModel.availableStockQty
                    userCode = pTypeModel.userCode ?: ""
                    basePTypeUnitLists = pTypeModel.basePtypeUnitLists ?: emptyList()
                    // Unit prices come from the unit the detail row used. If that unit is gone,
                    // the unit fields keep their defaults.
                    val modelUnit = pTypeModel.basePtypeUnitLists?.find { it.unitID == detail.unitId }
                    if (modelUnit != null) {
                        unitId = modelUnit.unitID
                        barcode = modelUnit.barcode ?: ""
                        consultUPrice = modelUnit.consultUPrice
                        preBuyPrice1 = modelUnit.preBuyPrice1
                        preSalePrice1 = modelUnit.preSalePrice1
                        preSalePrice2 = modelUnit.preSalePrice2
                        preSalePrice3 = modelUnit.preSalePrice3
                        lowPrice = modelUnit.lowPrice
                        presetPrice1 = modelUnit.presetPrice1
                        presetPrice2 = modelUnit.presetPrice2
                        presetPrice3 = modelUnit.presetPrice3
                        presetPrice4 = modelUnit.presetPrice4
                        presetPrice5 = modelUnit.presetPrice5
                        presetPrice6 = modelUnit.presetPrice6
                        presetPrice7 = modelUnit.presetPrice7
                    }
                }
            }
            // Added even when the product is missing from the response. Such an entry keeps its
            // default values and normally matches no detail row later.
            selectPTypeInfoList.add(selectPTypesInfo)
        }
    }

    /**
     * 拼接修改订单时的 数据
     * 需求用到: 1. 商品信息列表接口得到的信息 2. 订单详情商品明细接口得到的信息
     */
    private fun splicingModifyOrderData() {
        val list = mutableListOf<CreateOrderPType>()
        // Without a default config the edit-price permission falls back to 0.
        val authPrice = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0
        pTypeDetailInfoList.forEach { detail ->
            val selectPTypesInfo =
                selectPTypeInfoList.find {
                    // A detail row only becomes an order line if a loaded entry matches all four
                    // of product, unit, sale type and gift flag. Rows with no match are silently
                    // dropped, so the same product in another unit or as a gift needs its own
                    // entry.
                    detail.pTypeId == it.pTypeId && detail.unitId == it.unitId && detail.saleType == it.saleType && detail.isGift == it.isGift
                }
            if (selectPTypesInfo != null) {
                val pType = CreateOrderPType().apply {
                    expenseId = detail.expensesID
                    expenseName = detail.expensesName
                    pTypeId = detail.pTypeId
                    pTypeName = detail.pTypeName
                    unitName = detail.unitName
                    userCode = detail.pTypeCode
                    unitId = detail.unitId
                    pTypeRemark = detail.pTypeRemark
                    uRate = detail.uRate
                    availableStockQty = selectPTypesInfo.availableStockQty
                    basePTypeUnitLists = selectPTypesInfo.basePTypeUnitLists
                    isGift = detail.isGift
                    imageUrl = detail.imageUrl
                    assistUnitName = selectPTypesInfo.assistUnitName
                    standard = selectPTypesInfo.standard
                    barcode = selectPTypesInfo.barcode
                    priceEditAuth = authPrice
                    type = selectPTypesInfo.type
                    stockQty = selectPTypesInfo.stockQty

                    discount = detail.discount
                    uQty = detail.uQty
                    uPrice = detail.uPrice
                    // The default price is the price saved on the order, not a preset price, so
                    // editing starts from what was billed.
                    defaultPrice = detail.uPrice
                    costPrice = detail.costPrice
                    // Only the quantity is scaled to the amount precision before multiplying. The
                    // price keeps its own scale, so the result's scale is the sum of both.
                    uAmount = detail.uPrice.multiply(detail.uQty.setScaleSafety(DecimalConfigManager.DIT_AMOUNT))
                    uTotal = detail.uTotal
                    uDiscountAmount = detail.uDiscountTotal
                    uDiscountPrice = detail.uDiscountPrice

                    preBuyPrice1 = selectPTypesInfo.preBuyPrice1
                    preSalePrice1 = selectPTypesInfo.preSalePrice1
                    preSalePrice2 = selectPTypesInfo.preSalePrice2

                    lowPrice = selectPTypesInfo.lowPrice
                    labelLists = selectPTypesInfo.labelLists
                    goodsStockID = detail.goodsStockID
                    goodsStockJobID = detail.goodsStockJobID
                    jobNumber = detail.jobNumber
                    outFactoryDate = detail.outFactoryDate
                    usefulEndDate = detail.usefulEndDate
                    priceSource = detail.priceSource
                    saleType = detail.saleType
                    consultUPrice = selectPTypesInfo.consultUPrice

                    returnTypeId = detail.returnTypeID
                    returnTypeName = detail.returnTypeName
                    special = detail.isSpecial
                    agreementName = detail.fulfillName
                    agreementId = detail.fulfillId
                    notFulfillQty = detail.notfulFillQty
                }
                list.add(pType)
            }
        }
        addPTypeFromLib(list)
    }

    data class PrdType(
        var index: Int,
        var prdInfo: CreateOrderPType?,
        var gift: CreateOrderPType?
    )


    companion object
}
