package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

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
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel() {

    companion object
    //---------------init from arguments-----------------------------
    var operationType : CreateSalesOrderViewModel.OrderOperationType =
        CreateSalesOrderViewModel.OrderOperationType.CREATE
        private set

    private var billCode: String? = null

    private var contractDetailEntity : CreateSaleOrderByRedemptionEntity? = null

    /**
     * 依据存货id集合，获取预填充的商品信息
     * */
    private var pTypeIds : List<Int>? = null

    /**
     * 修改的单据id
     * */
    var billId : Int = 0
        private set

    /**
     * 客户id
     * */
    var customerId: Int = 0

    /**
     * 客户名称，仅回显
     * */
    lateinit var customerName: MutableLiveData<String>

    var patrolCustomerID : Int = 0

    var patrolItemID : Int = 0

    var payType = 0


    /**
     * 业务员id
     * */
    private var eTypeId: Int = 0

    /**
     * 业务员名称，仅回显
     * */
    lateinit var eTypeName: MutableLiveData<String>

    /**
     * 仓库id
     * */
    var kTypeId : Int = 0
        private set

    //For CREATE and VISIT
    private var suspendPType: SuspendPType? = null

    /**
     * 销售商品信息
     * */
    val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * Must run after customerName and eTypeName are initialized, since the redemption branch
     * writes to them directly.
     */
    fun checkArgs(entity: Parcelable,content: Context,lifecycleOwner: LifecycleOwner){

        // The location manager is created once and stays bound to the first lifecycle owner passed
        // in.
        if(locationManger==null){
            locationManger = LocationManger(content, lifecycleOwner)
        }

        when(entity){
            is SelectedCustomerEntity -> {
                operationType = CreateSalesOrderViewModel.OrderOperationType.CREATE
                selectCustomer(entity, false)
                saleOrderPTypeList.value = emptyList()
            }
            is ModifySaleOrderEntity -> {
                // Type 0 modifies the bill, anything else copies it; a positive patrolCustomerID
                // marks either as started from a visit.
                operationType = if(entity.type == 0){
                    if(entity.patrolCustomerID > 0) CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY else
                        CreateSalesOrderViewModel.OrderOperationType.MODIFY
                }else{
                    if(entity.patrolCustomerID > 0) CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY else
                        CreateSalesOrderViewModel.OrderOperationType.COPY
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
                // A missing id list becomes empty rather than null.
                pTypeIds = entity.pTypeIds ?: emptyList()
                customerId = entity.customerInfo.first.toInt()
                customerName.value = entity.customerInfo.second
                eTypeId = entity.eTypeInfo.first.toInt()
                eTypeName.value = entity.eTypeInfo.second

                // Redemption loads its data in its own coroutine, so the shared loading block
                // below skips it.
                viewModelScope.launch {
                    globalLoading.value = true
                    val contract = getContractFulfillDetail()
                    val pTypes = getSelectPType()
                    // Runs only after both the contract detail and the product list have loaded.
                    splicingRedemptionPType(contract,pTypes)
                    globalLoading.value = false
                }
            }
            is VisitToCreateOrderEntity -> {
                operationType = CreateSalesOrderViewModel.OrderOperationType.VISIT
                selectCustomer(
                    SelectedCustomerEntity(
                        customerInfo = listOf(Pair(entity.customerId,entity.customerName)),
                        yrTotalList = listOf(entity.yrTotal),
                        arTotalList = listOf(entity.arTotal),
                        balanceTotal = entity.balanceTotal,
                        payType = entity.payType
                    ), false
                )

                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                saleOrderPTypeList.value = emptyList()
            }
            else -> {}
        }

        viewModelScope.launch {
            globalLoading.value = true
            getAuthByAndInitData()

            // New orders prefill from recently used settings and fall back to the default
            // warehouse and salesman.
            if(operationType in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.CREATE,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT)){
                //最近使用默认操作类型
                val suspendPType = tryGetSuspendPType()
                if(suspendPType == null) {
                    //使用默认仓库，操作类型和业务员
                    tryGetDefaultKTypeInfo()
                    tryGetDefaultETypeInfo()
                }else {
                    //使用最近操作类型和业务员
                    this@CreateSaleOutOfWarehouseOrderViewModel.suspendPType = suspendPType
                    getSuspendPType(suspendPType)
                }
            }else if(operationType != CreateSalesOrderViewModel.OrderOperationType.REDEMPTION){
                // Modify and copy rebuild the form from the existing bill; splicing runs only
                // after both the detail and the selected products are loaded.
                getOrderDetail()
                getSelectPTypes()
                splicingModifyOrderData()
            }

            // A zero warehouse id means none is chosen yet, so no cost price can be looked up.
            if(kTypeId != 0){
                tryUpdateCostPrice()
            }

            // Locating starts only if no fix has been stored by an earlier request.
            if(this@CreateSaleOutOfWarehouseOrderViewModel.location == null) {
                startMapLocation()
            }

            globalLoading.value = false
        }
    }

    var balanceTotal: BigDecimal? = null
        private set

    fun requestLocation(){
        // Returns early once a location is known, so repeated taps do not restart locating.
        if(location!=null){return}
        viewModelScope.launch {
            startMapLocation()
        }
    }

    /**
     * Suspends until the first location callback; an error resumes with null, and success also
     * stores the fix so later requests skip locating. A missing manager resumes with null at once.
     */
    private suspend fun startMapLocation() = suspendCancellableCoroutine<AMapLocation?> {
        if(locationManger == null){ it.resume(null) }else {
            locationManger?.start()
            locationManger?.setOnLocationListener(object : OnLocationListener {
                override fun onError(aMapLocation: AMapLocation?) {
                    it.resume(null)
                }

                override fun onSuccess(aMapLocation: AMapLocation) {
                    location = aMapLocation
                    it.resume(aMapLocation)
                }
            })
        }
    }

    private suspend fun getAuthByAndInitData(){
        //获取权限相关内容
        getAuth()
        getExpenseTypes()
        getReturnTypes()
    }

    private var location: AMapLocation? = null
    private var locationManger: LocationManger? = null
}
