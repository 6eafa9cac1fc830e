package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CreateCarSaleOrderViewModel : BaseViewModel() {

    companion object

    var customerId: Int = 0
        private set
    lateinit var customerName: MutableLiveData<String>
        private set
    var patrolCustomerID: Int = 0
        private set
    var patrolItemID: Int = 0
        private set

    var kTypeId: Int = 0
        private set
    private var eTypeId: Int = 0
    private lateinit var eTypeName: MutableLiveData<String>
    var operationType: CreateSalesOrderViewModel.OrderOperationType =
        CreateSalesOrderViewModel.OrderOperationType.CREATE
        private set
    var payType: Int = 0
        private set
    var balanceTotal: BigDecimal = BigDecimal.ZERO
        private set
    var billId: Int = 0
        private set
    private var billCode: String = ""
    private var pTypeIds: List<Int> = emptyList()

    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null

    //Page
    var createOrderList: MutableList<CreateOrderPType> = mutableListOf()
        private set
    val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()

    private var suspendPType: SuspendPType? = null


    fun checkArgs(
        entity: Parcelable,
        context: Context,
        lifecycleOwner: LifecycleOwner
    ) {
        // The manager is built only on the first call and reused after that, so calling this again
        // does not create a second location client.
        if (locationManger == null) locationManger = LocationManger(context, lifecycleOwner)
        when (entity) {
            is SelectedCustomerEntity -> {
                operationType = CreateSalesOrderViewModel.OrderOperationType.CREATE
                selectCustomer(entity, false)
                createOrderList.clear()
                saleOrderPTypeList.value = listOf()
            }
            is ModifySaleOrderEntity -> {
                // Type 0 means modify and any other value means copy. A patrolCustomerID above 0
                // picks the visit variant of either one.
                operationType = when (entity.type) {
                    0 -> {
                        if (entity.patrolCustomerID > 0)
                            CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY
                        else
                            CreateSalesOrderViewModel.OrderOperationType.MODIFY
                    }
                    else -> {
                        if (entity.patrolCustomerID > 0)
                            CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY
                        else
                            CreateSalesOrderViewModel.OrderOperationType.COPY
                    }
                }
                kTypeId = entity.kTypeID
                pTypeIds = entity.ids
                billId = entity.billId
                billCode = entity.billCode
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
            }
            is CreateSaleOrderByRedemptionEntity -> {
                contractDetailEntity = entity
                operationType = CreateSalesOrderViewModel.OrderOperationType.REDEMPTION
                // A null id list from the entity becomes an empty list.
                pTypeIds = entity.pTypeIds ?: listOf()
                customerId = entity.customerInfo.first.toInt()
                customerName.value = entity.customerInfo.second
                eTypeId = entity.eTypeInfo.first.toInt()
                eTypeName.value = entity.eTypeInfo.second
                // Redemption data loads in its own coroutine. The shared launch below skips order
                // loading for REDEMPTION, so it only does auth, cost price and location.
                viewModelScope.launch {
                    globalLoading.value = true
                    val contractFulfillDetail = getContractFulfillDetail()
                    val selectPType = getSelectPType()
                    splicingRedemptionPType(contractFulfillDetail, selectPType)
                    globalLoading.value = false
                }
            }
            is VisitToCreateOrderEntity -> {
                operationType = CreateSalesOrderViewModel.OrderOperationType.VISIT
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                saleOrderPTypeList.value = listOf()
                // A visit carries a single customer, so its yr and ar totals are each wrapped in a
                // one-element list to match the selection shape.
                selectCustomer(
                    SelectedCustomerEntity(
                        listOf(Pair(entity.customerId, entity.customerName)),
                        listOf(entity.yrTotal),
                        listOf(entity.arTotal),
                        balanceTotal = entity.balanceTotal,
                        payType = entity.payType
                    ),
                    false
                )
            }
        }
        viewModelScope.launch {
            globalLoading.value = true
            getAuthByInitData()
            // Only CREATE and VISIT check for a suspended order. If there is none, default
            // warehouse and staff info are fetched and the product lists start empty.
            if (operationType in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.CREATE,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT
                )
            ) {
                val suspendPType = tryGetSuspendPType()
                if (suspendPType == null) {
                    tryGetDefaultKTypeInfo()//未挂单情况下拉取仓库等信息
                    tryGetDefaultETypeInfo()
                    createOrderList.clear()
                    saleOrderPTypeList.value = listOf()
                } else {
                    this@CreateCarSaleOrderViewModel.suspendPType = suspendPType
                    getSuspendPType(suspendPType)//挂单单据详情
                }
            } else if (operationType !in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.REDEMPTION
                )
            ) {
                getOrderDetail()
                getSelectPTypes()
                splicingModifyOrderData()
            }
            // Cost prices are refreshed only once a warehouse id is set, meaning it is not 0.
            if (kTypeId != 0)
                tryUpdateCostPriceAndAuth()
            // A location is requested only if none has been cached yet.
            if (location == null) startMapLocation()
            globalLoading.value = false
        }
    }

    /**
     * This does nothing once a location has been received.
     */
    fun requestLocation() {
        if (location != null) return
        viewModelScope.launch {
            startMapLocation()
        }
    }

    private var locationManger: LocationManger? = null
    private var location: AMapLocation? = null
    /**
     * This resumes with null if checkArgs has not created the manager yet, or if locating fails.
     * Only a successful fix is cached in location.
     */
    private suspend fun startMapLocation(): AMapLocation? = suspendCancellableCoroutine {
        val locationManger = locationManger ?: run {
            it.resume(null)
            return@suspendCancellableCoroutine
        }
        locationManger.start()
        locationManger.setOnLocationListener(object : OnLocationListener {
            override fun onSuccess(aMapLocation: AMapLocation) {
                location = aMapLocation
                it.resume(aMapLocation)
            }

            override fun onError(aMapLocation: AMapLocation?) {
                it.resume(null)
            }
        })
    }

    /**
     * These run one after another, with auth first.
     */
    private suspend fun getAuthByInitData() {
        getAuth()
        getExpenseTypes()
        getReturnTypes()
    }



}
