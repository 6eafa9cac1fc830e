package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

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
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlCommonPhoto
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessRetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.OrderOperationType
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel() {

    var operationType: OrderOperationType = OrderOperationType.CREATE
        private set
    private var draftOrder: Int = 0

    var eTypeId: Int = 0
        private set
    var customerId: Int = 0
        private set
    private var kTypeId: Int = 0
    val tips = MutableLiveData<String>()

    var patrolCustomerID: Int = 0
        private set
    var patrolItemID: Int = 0
        private set
    private var location: AMapLocation? = null

    val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()
    var lowPricePType = MutableLiveData<List<SaleOrderPType>>()

    fun checkCreateArgs(isDraft: Boolean, isCheckLowPrice: Boolean): Boolean {
        // Recorded before any check, so a call that fails validation still sets the draft flag.
        draftOrder = if (isDraft) 1 else 0
        val value = saleOrderPTypeList.value
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        if (kTypeId == 0) {
            tips.value = "请选择仓库"
            return false
        }
        if (value.isNullOrEmpty()) {
            tips.value = "请选择商品"
            return false
        }
        // Drafts skip the low-price, zero-price and zero-quantity checks.
        if (!isDraft) {
            // Items are flagged only when their discounted price is above zero and below lowPrice.
            // An item at 0 is left to the zero-price check below.
            if (isCheckLowPrice) {
                //折后价低于最低售价的销售商品（不含费用），交给页面确认
                val lowPriceList = value.filter { type ->
                    type.data?.saleType == 0 &&
                            type.data?.uDiscountPrice?.compareTo(BigDecimal.ZERO) == 1 &&
                            type.data?.uDiscountPrice.orZero()
                                .compareTo(type.data?.lowPrice.orZero()) == -1 &&
                            type.data?.expenseId == 0
                }
                // Returns false without a tip and hands the list to the page. A later call with
                // isCheckLowPrice false skips this step.
                if (lowPriceList.isNotEmpty()) {
                    lowPricePType.value = lowPriceList
                    return false
                }
            }
            for (type in value) {
                // Entries without data are ignored.
                val data = type.data ?: continue
                // A zero uPrice or a zero uDiscountPrice fails. Gifts, saleType 2 and expense
                // lines are exempt.
                if (data.isGift == 0 &&
                    (data.uPrice.compareTo(BigDecimal.ZERO) == 0 ||
                            data.uDiscountPrice.compareTo(BigDecimal.ZERO) == 0) &&
                    data.saleType != 2 &&
                    data.expenseId == 0
                ) {
                    tips.value = "销售/退货商品价格不能为0"
                    return false
                }
                // Quantity applies to every item, gifts and expenses included.
                if (data.uQty.compareTo(BigDecimal.ZERO) == 0) {
                    tips.value = "销售/退货/换货商品数量不能为0"
                    return false
                }
            }
        }
        return true
    }

    fun createOrder(remark: String) {
        // These types post a new order. Every other type updates an existing one.
        if (operationType == OrderOperationType.CREATE ||
            operationType == OrderOperationType.VISIT ||
            operationType == OrderOperationType.COPY ||
            operationType == OrderOperationType.REDEMPTION
        ) {
            createCarSaleOrder(remark)
        } else {
            updateCarSalesOrder(remark)
        }
    }

    private fun createCarSaleOrder(remark: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // A new location is only requested when none is held yet.
            if (location == null) {
                startMapLocation()
            }
            val request = createRequest(remark)
            val result = RetrofitServiceImpl.createSaleOutOfWarehouse(request)
            // REDEMPTION gets no success tip here. VISIT's tip comes from addPatrolItem.
            result.onSuccess { response ->
                if (operationType == OrderOperationType.CREATE ||
                    operationType == OrderOperationType.COPY
                ) {
                    tips.value = "新建销售出库单成功"
                } else if (operationType == OrderOperationType.VISIT) {
                    //如果是拜访建立的销售单，需要同时把巡店记录创建出来
                    addPatrolItem()
                }
                //收集坐标并上传
                uploadLocation(response.data)
                // The saved draft for this customer is removed only after the server accepts the
                // order.
                SuspendFileUtils.deleteTargetFile(customerId, VchType.XSCKD.id)
                //通知创建完成
                createState.value = Pair(true, response.data ?: CreateOrderRv())
            }
            // On failure nothing above runs, so createState stays unset.
            result.exceptionOrNull()?.run {
                tips.value = this.message ?: ""
            }
            // Cleared on both the success and failure paths.
            globalLoading.value = false
        }
    }

    private suspend fun uploadLocation(data: CreateOrderRv? = null) {
        // 0 when the response carries no data.
        val billId = data?.billID ?: 0
        // 3 marks an upload tied to a patrol customer, 4 one without.
        val type = if (patrolCustomerID != 0) {
            3
        } else {
            4
        }
        val id = VchType.XSCKD.id
        // Without a location, an empty address and 0.0/0.0 are sent.
        val request = UploadLocationIn(
            eTypeId,
            patrolCustomerID,
            billId,
            type,
            id,
            location?.address ?: "",
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            customerId
        )
        val result = BusinessRetrofitServiceImpl.uploadLocation(request)
        // A failed upload only shows a tip. The order still counts as created.
        result.exceptionOrNull()?.run {
            tips.value = this.message ?: ""
        }
    }

    private suspend fun addPatrolItem() {
        val value = EditPtrlPatrolItemValue(
            eTypeID = patrolCustomerID,
            patrolItemID = patrolItemID,
            note = customerId
        )
        val editPtrlCommonPhoto = emptyList<EditPtrlCommonPhoto>()
        val request = EditPtrlPatrolIn(
            patrolItemValue = value,
            commonPhotoList = editPtrlCommonPhoto
        )
        val result = BusinessRetrofitServiceImpl.editPtrlPatrol(request)
        if (result.isSuccess) {
            tips.value = "创建销售出库单成功"
        }
        result.exceptionOrNull()?.run {
            tips.value = this.message ?: ""
        }
    }

}
