package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOneClickBackToLibPTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetQuicklyTransferPTypeIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.OneBackToLibPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CreateTransferOrderViewModel : BaseViewModel() {
    
    var isUnDelivery = false
    
    val tips = MutableLiveData<String>()
    
    fun getQuicklyTransferPType(type: Int, startDate: String, endDate: String, isLastTime: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getQuicklyTransferPType(
                GetQuicklyTransferPTypeIn(
                    type = type,
                    kTypeID = inKTypeId,
                    outKTypeID = outKTypeId,
                    startDate = startDate,
                    endDate = endDate,
                    isLastTime = isLastTime
                )
            ).onSuccess {
                packToCreateOrderPType(it.data?.dataList)
            }.onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }
    
    fun getAuthAndOneBackToLibPTypes(startDate: String = "", endDate: String = "") {
        viewModelScope.launch {
            globalLoading.value = true
            // getAuth is called before the fetch in the same coroutine, and loading stays on until
            // the fetch returns.
            getAuth()
            getOneBackToLibPTypes(startDate, endDate)
            globalLoading.value = false
        }
    }
    
    private suspend fun getOneBackToLibPTypes(startDate: String = "", endDate: String = "") {
        RetrofitServiceImpl.getOneClickBackToLibPType(
            GetOneClickBackToLibPTypeIn(
                kTypeId = outKTypeId, startDate = startDate, endDate = endDate
            )
        ).onSuccess {
            // Only items that still have their base product can be offered
            val oneBackToLibPTypes = it.data?.dataList?.filter { p ->
                p.selectBasePtype != null
            }
            // This is set only on success and is true only for the value 1. After a failure it
            // keeps its previous value.
            isUnDelivery = it.data?.isUnDelivery == 1
            // The tip list is posted only when it is non-empty, so an empty result leaves
            // observers with their last value.
            if (oneBackToLibPTypes.isNotNullOrEmpty()) {
                oneBackToLibPTypeTips.value = oneBackToLibPTypes ?: emptyList()
            }
        }.onFailure { tips.value = it.message ?: "" }
    }
    
    fun packOneBackToLibPTypeToCreateOrderPType(pType: List<OneBackToLibPType>) {
        val createOrderPType = ArrayList<CreateOrderPType>()
        pType.forEach { p ->
            val selectBasePtype = p.selectBasePtype
            var preBuyPrice1: BigDecimal? = null
            var preSalePrice1: BigDecimal? = null
            var preSalePrice2: BigDecimal? = null
            var lowPrice: BigDecimal? = null
            // The first unit whose unitID matches the line's unit supplies the prices. If none
            // matches, all four prices stay null and become zero below.
            selectBasePtype?.basePtypeUnitLists?.find { it.unitID == p.unitID }?.also {
                preBuyPrice1 = it.preBuyPrice1
                preSalePrice2 = it.preSalePrice2
                preSalePrice1 = it.preSalePrice1
                lowPrice = it.lowPrice
            }
            createOrderPType.add(CreateOrderPType().apply {
                pTypeId = p.pTypeID
                pTypeName = selectBasePtype?.name ?: ""
                unitName = p.unitName ?: ""
                userCode = selectBasePtype?.userCode ?: ""
                unitId = p.unitID
                uRate = p.unitRate
                basePTypeUnitLists = selectBasePtype?.basePtypeUnitLists ?: emptyList()
                gift = 0
                imageUrl = selectBasePtype?.imageUrl ?: ""
                assistUnitName = selectBasePtype?.assistUnitName ?: ""
                standard = selectBasePtype?.standard ?: ""
                barcode = selectBasePtype?.barcode ?: ""
                type = selectBasePtype?.type ?: ""
                stockQty = selectBasePtype?.stockQty ?: BigDecimal.ZERO
                availableStockQty = selectBasePtype?.availableStockQty ?: BigDecimal.ZERO
                uQty = p.qty
                // Prices use preSalePrice2 of the matched unit. For example, 2.50 at 4 units gives
                // uPrice 2.50 and uAmount 10.00, rounded to ditPrice and ditAmount.
                uPrice = (preSalePrice2.orZero()).setScaleSafety(ditPrice)
                costPrice = p.costPrice
                uAmount = (preSalePrice2.orZero().multiply(p.qty)).setScaleSafety(ditAmount)
                uTotal = p.costTotal
                // Unlike uAmount, this is not rounded: qty 3 at costPrice 1.25 gives 3.75.
                uDiscountAmount = p.qty.multiply(p.costPrice)
                uDiscountPrice = p.costPrice
                this.preBuyPrice1 = preBuyPrice1.orZero()
                this.preSalePrice1 = preSalePrice1.orZero()
                this.preSalePrice2 = preSalePrice2.orZero()
                this.lowPrice = lowPrice.orZero()
                labelLists = selectBasePtype?.baseLabelLists ?: emptyList()
                goodsStockID = selectBasePtype?.goodsStockID.orZero()
                goodsStockJobID = selectBasePtype?.goodsStockJobID.orZero()
            })
        }
        // The whole converted batch is handed over in one call, in the same order as the input.
        addPTypeFromLib(createOrderPType)
    }
}
