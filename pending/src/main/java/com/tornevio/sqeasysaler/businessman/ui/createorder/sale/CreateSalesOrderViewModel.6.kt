package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessmanRetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreateSalesOrderViewModel: BaseViewModel() {

    enum class OrderOperationType {
        CREATE,
        MODIFY,
        VISIT,
        COPY,
        VISIT_AND_MODIFY,
        VISIT_AND_COPY,
        REDEMPTION
    }

    private var kTypeId = 0

    private var eTypeId = 0

    private var customerId = 0

    private var location: AMapLocation? = null

    private var patrolCustomerID = 0

    private var patrolItemID = 0

    private val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()

    private val tips = MutableLiveData<String>()

    private fun createSalesOrder(remark: String){
        viewModelScope.launch {
            globalLoading.value = true

            // Ask for a location fix only when none is held yet. If it is still null at upload
            // time, the upload sends an empty address and 0.0 coordinates.
            if (location==null){
                startMapLocation()
            }
            val request = createRequest(remark)
            val result = RetrofitServiceImpl.createSaleOrder(request)
            if(result.isSuccess){
                val data = result.getOrThrow()

                // Only CREATE sets its success tip here. The visit types get it from addPatrolItem
                // when that call succeeds, and the other types show none.
                when(getOperationType()){
                    OrderOperationType.CREATE->{
                        tips.value = "新建访销订单成功"

                    }
                    OrderOperationType.VISIT,OrderOperationType.VISIT_AND_COPY -> {
                        addPatrolItem()

                    }
                    else->{

                    }
                }
                // This runs for every operation type after the patrol step. Its failure only sets
                // tips, so the draft is still deleted and success is still reported.
                uploadLocation(data.data)
                // The saved draft for this customer and voucher type is removed only after the
                // order is created.
                SuspendFileUtils.deleteTargetFile(getCustomerId(), VchType.FXD.id)
                // A null body is replaced by an empty CreateOrderRv so observers always get a
                // non-null result.
                createState.value = Pair(true,data.data?: CreateOrderRv())
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: "网络连接错误"
            }
            globalLoading.value = false
        }
    }

    private suspend fun uploadLocation(data: CreateOrderRv? = null) {
        val result= BusinessmanRetrofitServiceImpl.uploadLocation(

            UploadLocationIn(
                ETypeId=getETypeId(),
                PatrolCustomerID=getPatrolCustomerID(),
                SBillID=data?.billID.orZero(),
                // 3 when the order belongs to a patrol visit, otherwise 4
                AttendanceInt=if(getPatrolCustomerID()!=0) 3 else 4,
                vchType= VchType.FXD.id,
                lcaationAddressText =location?.address?:"",
                Lat=location?.latitude?:0.0,
                Lng=location?.longitude?:0.0,
                CustomerID=getCustomerId()
            )


        )
        if (result.isSuccess){
            val data=result.getOrThrow()
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }
    private suspend fun addPatrolItem() {
        val request = EditPtrlPatrolIn(
            ptrPlan = EditPtrlPatrolItemValue(
                patrolCustomerID =getPatrolCustomerID(),
                customerID=getCustomerId(),
                patrolItemID=getPatrolItemID(),
            ),
            Photos = emptyList()
        )
        val result= BusinessmanRetrofitServiceImpl.editPtrlPatrol(request)
        if (result.isSuccess){
            val data=result.getOrThrow()
            // Reported here so the success tip appears only once the patrol item is also saved.
            tips.value = "新建访销订单成功"
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }

    private fun updateSalesOrder(remark: String){
        viewModelScope.launch {
            globalLoading.value = true
            val request = createRequest(remark)
            val result = RetrofitServiceImpl.updateSalesOrder(request)
            if(result.isSuccess){
                val data = result.getOrThrow()
                SuspendFileUtils.deleteTargetFile(getCustomerId(), VchType.FXD.id)
                tips.value = "修改销售单成功"
                createState.value = Pair(true,null)
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: "网络连接错误"
            }
            globalLoading.value = false
        }
    }

    fun tryUpdateCostPrice(isGlobal:Boolean=false){
        viewModelScope.launch {
            tryUpdateCostPriceCoroutine(isGlobal)
        }
    }

    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        // Lines without data are skipped.
        val pTypes = getSalePTypeList().mapNotNull { it.data?.pTypeId }
        return GetPTypeCostPriceIn(kTypeId, pTypes, VchType.FXD.id, 0, customerId)
    }
    private fun updatePTypeCostPrice(data:List<CostPriceContent>? = null) {
        getSalePTypeList().forEach { item ->
            if (data.isNullOrEmpty()){
                item.data?.availableStockQty = BigDecimal.ZERO
            }else{
                item.data?.apply {
                    // Lines with no matching pTypeID keep their previous stock values.
                    data.find { it.pTypeID == pTypeId }?.run {
                        // Inside run, bare names resolve to CostPriceContent, so this@apply is
                        // needed to write to the order line.
                        this@apply.availableStockQty = availableStockQty
                        this@apply.goodsStockID = goodsStocksID
                        this@apply.goodsStockJobID = goodsStockJobID
                    }
                }
            }
        }
        // The items were changed in place, so the list is assigned again to notify observers.
        updatePTypeList()
    }
    fun updatePTypeList(){
        saleOrderPTypeList.value = getSalePTypeList()
    }



}
