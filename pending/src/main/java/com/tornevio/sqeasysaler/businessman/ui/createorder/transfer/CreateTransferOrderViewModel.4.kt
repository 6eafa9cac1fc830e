package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.QuicklyTransferPType
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CreateTransferOrderViewModel : BaseViewModel() {

    private var outKTypeId = 0
    private var operationType = OperationType.CREATE
    val tips = MutableLiveData<String>()

    enum class OperationType {
        CREATE,
        MODIFY,
        COPY
    }

    private fun packToCreateOrderPType(pType: List<QuicklyTransferPType>?) {
        // A null or empty selection adds nothing to the order.
        if (pType.isNullOrEmpty()) return
        // With no default config, price editing falls back to 0.
        val priceEditAuth = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0
        val createOrderPType = pType.map {
            val selectUnit: BasePTypeUnitList? =
                it.selectBasePtype?.basePtypeUnitLists?.find { _it -> _it.unitID == it.unitID }
            val discount = selectUnit?.discount


            val preBuyPrice1 = selectUnit?.preBuyPrice1
            val preSalePrice1 = selectUnit?.preSalePrice1
            val preSalePrice2 = selectUnit?.preSalePrice2
            val lowPrice = selectUnit?.lowPrice

            CreateOrderPType().apply {
                pTypeId = it.pTypeID
                pTypeName = it.selectBasePtype?.name.orEmpty()
                unitName = it.unitName.orEmpty()
                userCode = it.selectBasePtype?.userCode.orEmpty()
                unitId = it.unitID
                this.priceEditAuth = priceEditAuth
                uRate = it.unitRate
                basePTypeUnitLists = it.selectBasePtype?.basePtypeUnitLists.orEmpty()
                gift = 0
                imageUrl = it.selectBasePtype?.imageUrl.orEmpty()
                assistUnitName = it.selectBasePtype?.assistUnitName.orEmpty()
                standard = it.selectBasePtype?.standard.orEmpty()
                barcode = it.selectBasePtype?.barcode.orEmpty()
                type = it.selectBasePtype?.type.orEmpty()

                stockQty = orZero(it.selectBasePtype?.stockQty).setScaleSafety(ditQty)
                availableStockQty =
                    orZero(it.selectBasePtype?.availableStockQty).setScaleSafety(ditQty)

                uQty = it.uQty.setScaleSafety(ditQty)
                uPrice = orZero(selectUnit?.preSalePrice2)
                costPrice =
                    orZero(it.selectBasePtype?.costPrice).setScaleSafety(ditPrice)

                // The line amount is the unit's preSalePrice2 times the quantity, each rounded
                // first. For example, 12.50 × 4 = 50.00.
                uAmount =
                    (orZero(selectUnit?.preSalePrice2).setScaleSafety(ditPrice) *
                            it.uQty.setScaleSafety(ditQty)).setScaleSafety(ditAmount)
                // uTotal comes from the source line's costTotal, not from uAmount, so the two can
                // differ.
                uTotal = it.costTotal.setScaleSafety(ditAmount)
                // The discount is a percentage applied to cost price, not to the sale price used
                // for uAmount. For example, qty 3, cost 10.00 and discount 95 give 3 × 10.00 ×
                // 0.95 = 28.50.
                uDiscountAmount =
                    ((it.uQty.setScaleSafety(ditQty) *
                            orZero(it.selectBasePtype?.costPrice).setScaleSafety(ditPrice)) *
                            discount.divideSafety(BigDecimal(100), ditDiscount))
                        .setScaleSafety(ditAmount)
                uDiscountPrice =
                    (orZero(it.selectBasePtype?.costPrice).setScaleSafety(ditPrice) *
                            discount.divideSafety(BigDecimal(100), ditDiscount))
                        .setScaleSafety(ditPrice)

                this.preBuyPrice1 = orZero(preBuyPrice1).setScaleSafety(ditPrice)
                this.preSalePrice1 = orZero(preSalePrice1).setScaleSafety(ditPrice)
                this.preSalePrice2 = orZero(preSalePrice2).setScaleSafety(ditPrice)
                this.lowPrice = orZero(lowPrice).setScaleSafety(ditPrice)

                labelLists = it.selectBasePtype?.baseLabelLists.orEmpty()

                goodsStockID = it.selectBasePtype?.goodsStockID.orZero()
                goodsStockJobID = it.selectBasePtype?.goodsStockJobID.orZero()
            }
        }
        addPTypeFromLib(createOrderPType)
    }

    /**
     * 创建调拨单
     */
    fun createOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.createTransferOrder(createRequest())
            if (response.isSuccess) {
                // Null response data is replaced by an empty CreateOrderRv, so a successful create
                // never posts null here. Update posts null instead.
                createState.value =
                    Pair(true, response.getOrThrow().data ?: CreateOrderRv())
            }
            // On failure, the error message goes to tips. Loading is cleared on both paths.
            response.exceptionOrNull()?.let { tips.value = it.message.orEmpty() }
            globalLoading.value = false
        }
    }

    /**
     * 修改调拨单
     */
    fun updateOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.updateTransferOrder(createRequest())
            if (response.isSuccess) {
                tips.value = "修改调拨单成功"
                createState.value = Pair(true, null)
            }
            response.exceptionOrNull()?.let { tips.value = it.message.orEmpty() }
            globalLoading.value = false
        }
    }

    /**
     * 创建或修改调拨单
     */
    fun createTransferOrder() {
        // COPY is submitted as a new order just like CREATE; only MODIFY goes through the update
        // call.
        if (operationType == OperationType.CREATE || operationType == OperationType.COPY) {
            createOrder()
            return
        }
        updateOrder()
    }

    //尝试更新成本价
    fun tryUpdateCostPrice() {
        viewModelScope.launch {
            globalLoading.value = true
            // Fully qualified because this RetrofitServiceImpl differs from the imported one used
            // for create and update.
            val response = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
                .getPTypeCostPrice(createUpdateCostPriceRequest())
            if (response.isSuccess) {
                val rv = response.getOrThrow()
                val data = rv.data
                updatePTypeCostPrice(data?.dataList)
            }
            response.exceptionOrNull()?.let { tips.value = it.message.orEmpty() }
            globalLoading.value = false
        }
    }

    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        // Holds one ID per order line, in order, with duplicates kept.
        val list: List<Int> = createOrderPTypeList.map {
            it.pTypeId
        }
        // Costs are looked up against the outgoing warehouse, which stays 0 until set.
        return GetPTypeCostPriceIn(
            kTypeID = outKTypeId,
            pTypeIDs = list,
            vchtype = VchType.DBD.id,
            iTransType = 2,
            vchID = 0
        )
    }
}
