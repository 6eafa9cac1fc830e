package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CarSaleIndexIn
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessRetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.OrderOperationType
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CreateCarSaleOrderViewModel : BaseViewModel() {
    /**
     * The totals stay null until set. Null totals go through setScaleSafety, and a null discount
     * is sent as zero.
     */
    private var saleGoodsTotal: BigDecimal? = null
    private var returnGoodsTotal: BigDecimal? = null
    private var orderDiscountMoney: BigDecimal? = null

    val tips = MutableLiveData<String>()
    /**
     * 单据类型，默认为新建
     */
    var operationType: OrderOperationType = OrderOperationType.CREATE
        private set
    /**
     * 单据编号
     */
    private var billCode: String = ""
    //订单总汇总，除去赠送的订单,包括返货
    private val pTypeAmountTotal = MutableLiveData<String>()


    var customerId = 0
        private set

    // 0 制单来源类型 ：0 总公司 1 业务员 ,3 巡店单
    var eTypeId = 0
        private set
    // 仓库id
    private var kTypeId = 0

    private var draftOrder = 0

    // 拜访单创建链路使用
    var patrolCustomerID = 0
        private set
    // 巡店单新增明细所需
    var patrolItemID = 0
        private set
    // 单据相关Id ，copy时不用
    private var billId = 0

    //附件id集合
    private var annexList: List<Annex>? = null

    private var location: AMapLocation? = null
    private fun createCarSaleOrder(remark: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // The location request is only started here, so uploadLocation may still see null and
            // send an empty address with 0.0 latitude and longitude.
            if (location == null) {
                startMapLocation()
            }
            val request = createRequest(remark)
            RetrofitServiceImpl.createCarSaleOrder(request).onSuccess {
                if (operationType == OrderOperationType.CREATE) {
                    tips.value = "新建车销单成功"
                } else if (listOf(
                        OrderOperationType.VISIT,//拜访连建单
                        OrderOperationType.VISIT_AND_COPY,//拜访连建单-复制
                    ).contains(operationType)
                ) {
                    // Only visit-linked orders record a patrol item. Its success tip replaces the
                    // creation tip, and other types such as COPY set no success tip here.
                    addPatrolItem()
                }
                // Upload runs for every successful create and waits inside the coroutine, so the
                // loading flag stays on until it and addPatrolItem finish.
                uploadLocation(it.data)
                // The local draft is removed only after the server accepts the bill, so a failed
                // request keeps it.
                SuspendFileUtils.deleteTargetFile(customerId, VchType.CXD.id)
                // A missing response body still reports success, with an empty CreateOrderRv.
                createState.value = Pair(true, it.data ?: CreateOrderRv())
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    private suspend fun uploadLocation(data: CreateOrderRv? = null) {
        // Source type is 3 when the order comes from a patrol customer, otherwise 4.
        val request = UploadLocationIn(
            eTypeId,
            patrolCustomerID,
            data?.billID.orZero(),
            if (patrolCustomerID != 0) 3 else 4,
            VchType.CXD.id,
            location?.address ?: "",
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            customerId
        )
        BusinessRetrofitServiceImpl.uploadLocation(request).onFailure {
            tips.value = it.message ?: ""
        }

    }

    private suspend fun addPatrolItem() {
        //增加巡店以为单，标识拜访
        val request = EditPtrlPatrolIn(
            value = EditPtrlPatrolItemValue(
                customerID = patrolCustomerID,
                patrolID = patrolItemID,
                employeeID = customerId
            ), files = listOf()
        )
        BusinessRetrofitServiceImpl.editPtrlPatrol(request).onSuccess {
            tips.value = "创建车销单成功"
        }.onFailure {
            tips.value = it.message ?: ""
        }

    }

    private fun updateCarSalesOrder(remark: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val request = createRequest(remark)
            RetrofitServiceImpl.updateCarSaleOrder(request).onSuccess {
                tips.value = "修改车销单成功"
                SuspendFileUtils.deleteTargetFile(customerId, VchType.CXD.id)
                createModifyOrderResult.update()
            }.onFailure {
                // Unlike creation, an error without a message falls back to a network-error text.
                tips.value = it.message ?: "网络连接错误"
            }
            globalLoading.value = false
        }
    }

    private fun createRequest(remark: String): CreateCarSalesOrderIn {
        // A null attachment list is sent as an empty list.
        val annexSource = annexList ?: listOf()
        return CreateCarSalesOrderIn(
            createBillSaleIndex(remark), createBillAccount(), createBillDetails(), annexSource
        )
    }

    private fun createBillSaleIndex(remark: String): CarSaleIndexIn {
        // COPY and VISIT_AND_COPY send an empty code and billID 0 so that a new bill is created.
        // billTime is always the GMT+8 time at which the request is built. A blank amount string
        // is parsed with the DIT_AMOUNT scale.
        return CarSaleIndexIn(
            billCode = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) "" else billCode,//复制单据不能用老的单号,拜访单复制拜访
            billID = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) 0 else billId,//新建和拜访连建中修改单据才有billId
            billTime = TimeUtils.nowGTM8Time().toString(),
            customerID = customerId,
            kTypeID = kTypeId,
            eSrcVchTypeID = eTypeId,
            patrolCustomerID = patrolCustomerID,
            pTypeAmountTotal = pTypeAmountTotal.value.orEmpty().toBigDecimalSafety(DecimalConfigManager.DIT_AMOUNT),
            qty = calculateQty(),
            orderDiscountMoney = orderDiscountMoney.orZero(),
            sVchTypeID = draftOrder,
            nEditor = remark,
            saleTypeList = collectionSaleType(),
            saleGoodsTotal = saleGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
            returnGoodsTotal = returnGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        )
    }
}
