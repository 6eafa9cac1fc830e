package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.modulemodel.`in`.GetContractFulfillDetailIn
import com.tornevio.modulemodel.rv.GetContractFulfillDetailData
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CreateSalesOrderViewModel : BaseViewModel() {

    companion object {}

    // 下单的操作方式
    enum class OrderOperationType {
        CREATE,
        MODIFY,
        VISIT,
        COPY,
        VISIT_AND_MODIFY,
        VISIT_AND_COPY,
        REDEMPTION
    }

    // 仓库id
    private var kTypeId = 0

    // 业务员id
    private var eTypeId = 0

    // 商品id列表
    private var pTypeIds: List<Int> = emptyList()

    private var location: AMapLocation? = null
    private var locationManger: LocationManger? = null

    // 单据id
    private var billId = 0

    // 客户id
    private var customerId = 0

    // 单据编号
    private var billCode: String = ""

    // 是否在审核中
    private var isAudit = false

    // 巡店的客户id
    private var patrolCustomerID = 0

    // 巡店的id
    private var patrolItemID = 0

    // 下单的操作方式
    private var operationType = OrderOperationType.CREATE

    // 兑换合同数据源
    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null

    // 提示信息
    val tips = MutableLiveData<String?>()

    // 业务员名称
    var eTypeName = MutableLiveData<String?>()

    // 客户名称
    var customerName = MutableLiveData<String?>()

    // create创建添加商品列表
    private var createOrderPTypeList: MutableList<CreateOrderPType> = mutableListOf()

    // 销售单商品列表
    private val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()

    fun checkArgs(entity: Parcelable, context: Context, lifecycleOwner: LifecycleOwner) {
        // One location manager per ViewModel; later calls reuse the first one and the context and
        // owner it was built with.
        if (locationManger == null) {
            locationManger = LocationManger(context, lifecycleOwner)
        }
        when (entity) {

            //客户页进入创建入口
            is SelectedCustomerEntity -> {
                operationType = OrderOperationType.CREATE
                selectCustomerTips(entity, false) { _, _ -> }
                // Clears products so nothing from an earlier entry carries over into the new
                // order.
                saleOrderPTypeList.value = emptyList()
                createOrderPTypeList.clear()
            }

            //审核列表进入修改入口
            is ModifySaleOrderEntity -> {
                // Type 0 edits the existing bill and any other value copies it; a patrolCustomerID
                // above 0 marks an order that comes from a store visit.
                operationType = when (entity.type) {
                    0 -> {
                        if (entity.patrolCustomerID > 0) OrderOperationType.VISIT_AND_MODIFY
                        else OrderOperationType.MODIFY
                    }

                    else -> {
                        if (entity.patrolCustomerID > 0) OrderOperationType.VISIT_AND_COPY
                        else OrderOperationType.COPY
                    }
                }
                kTypeId = entity.kTypeID
                pTypeIds = entity.ids
                billId = entity.billId
                billCode = entity.billCode
                isAudit = entity.isAudit
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
            }

            //巡店入库入口
            is VisitToCreateOrderEntity -> {
                operationType = OrderOperationType.VISIT
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                selectCustomerTips(
                    SelectedCustomerEntity(
                        customerInfo = listOf(Pair(entity.customerId, entity.customerName)),
                        yrMoneyTotal = listOf(entity.yrTotal),
                        arMoneyTotal = listOf(entity.arTotal),
                        payType = entity.payType,
                        balanceTotal = entity.balanceTotal,
                    ), false
                ) { _, _ -> }
                createOrderPTypeList.clear()
                saleOrderPTypeList.value = emptyList()
            }

            //合同兑换进入创建入口
            is CreateSaleOrderByRedemptionEntity -> {
                contractDetailEntity = entity
                operationType = OrderOperationType.REDEMPTION
                // A null product id list becomes empty.
                pTypeIds = entity.pTypeIds ?: emptyList()
                customerId = entity.customerInfo.first
                customerName.value = entity.customerInfo.second
                eTypeId = entity.eTypeInfo.first
                eTypeName.value = entity.eTypeInfo.second
                // Runs in a separate coroutine from the shared initialisation below, so the two
                // loads are not ordered against each other.
                viewModelScope.launch {
                    globalLoading.value = true
                    val listResult1 = getContractFulfillDetail()
                    val listResult2 = getSelectPType()
                    splicingRedemptionPType(listResult1, listResult2)
                    globalLoading.value = false
                }

            }

            else -> {}
        }
        viewModelScope.launch {
            globalLoading.value = true
            getAuthByAndInitData()
            // CREATE and VISIT start from suspended products or defaults; MODIFY, COPY and both
            // VISIT_AND_ variants reload the saved order. REDEMPTION loads its data in its own
            // coroutine, started in the branch above.
            if (operationType == OrderOperationType.CREATE || operationType == OrderOperationType.VISIT) {
                // Restoring suspended products skips the default salesman and warehouse lookup;
                // the defaults are only fetched when nothing was suspended.
                tryGetSuspendPType()?.let {
                    setSuspendPType(it)
                    getSuspendPType(it)
                } ?: let {
                    tryGetDefaultETypeInfo()
                    tryGetDefaultKTypeInfo()
                }
            } else if (operationType != OrderOperationType.REDEMPTION) {
                getOrderDetail()
                getSelectPTypes()
                splicingModifyOrderData()
            }
            //如果获取到仓库的id
            if (kTypeId != 0) {
                tryUpdateCostPrice()
            }
            //如果没获取到位置信息需要一次获取
            if (location == null) {
                startMapLocation()
            }
            globalLoading.value = false
        }
    }

    // 获取定位信息
    fun requestLocation() {
        if (location != null) {
            return
        }
        viewModelScope.launch {
            startMapLocation()
        }
    }


    /**
     * Suspends until the location listener answers. Only a success is kept in location; an error
     * resumes with null and leaves location unset, so a later call can try again. With no location
     * manager it resumes with null at once.
     */
    private suspend fun startMapLocation(): AMapLocation? = suspendCancellableCoroutine { cont ->
        locationManger?.apply {
            start()
            setOnLocationListener(object : OnLocationListener {
                override fun onSuccess(aMapLocation: AMapLocation) {
                    location = aMapLocation
                    cont.resume(aMapLocation)
                }

                override fun onError(aMapLocation: AMapLocation?) {
                    cont.resume(null)
                }

            })
        } ?: cont.resume(null)
    }

    private suspend fun getContractFulfillDetail(): List<GetContractFulfillDetailData>? {
        val inData = GetContractFulfillDetailIn(
            billId = contractDetailEntity?.billID.orZero()
        )
        RetrofitServiceImpl.getContractFulfillDetail(inData)
            .onSuccess {
                // Keeps only lines still owed to the customer: a line with notFulfillUQty of 0 is
                // dropped. Gives null if the response has no details.
                return it.data?.details?.filter {
                    it.notFulfillUQty > BigDecimal.ZERO
                }
            }.onFailure {
                // A failure without a message shows an empty tip, and the method returns null.
                tips.value = it.message ?: ""
            }
        return null
    }
}
