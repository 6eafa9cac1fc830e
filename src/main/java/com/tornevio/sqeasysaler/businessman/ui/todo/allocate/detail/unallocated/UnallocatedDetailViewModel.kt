/*
 * Drives a detail screen for an unallocated distribution bill: it loads the bill named by the
 * billId that checkArgs stores, publishes its fields through LiveData, and sends either an
 * allocation or a no-allocation request for it. checkArgs must run before getBillDetail, because
 * the load reads entity.billId. Only a successful load sets detail, and both actions refuse to run
 * while detail is null. Both actions build their request bodies from detail's line items, and they
 * report results through createState and tips. The delivery man comes either from the loaded bill
 * or from setDelivery.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.unallocated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.DistributionDetails
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.NotDistributionIn
import com.tornevio.sqeasysaler.businessman.model.rv.Distribution
import com.tornevio.sqeasysaler.businessman.model.rv.DistributionRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.TogetherAllocatedDetailViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch

class UnallocatedDetailViewModel: BaseViewModel() {
    companion object {
        const val PRINT_ORDER = "打印"
        const val MODIFY_ORDER = "修改"
    }

    /**
     * Holds the last successfully loaded bill, and the request builders below read its lines.
     */
    var detail: DistributionRv? = null
    val tips = MutableLiveData<String>()

    /**
     * Placeholder with billId 0 until checkArgs replaces it.
     */
    var entity = GetOrderDetailEntity(0)

    var depotId = 0
    val orderCode = MutableLiveData<String>()
    val eType = MutableLiveData<String>()
    /**
     * Holds the delivery man id and name. allocate sends only the id, so a null value sends a null
     * delivery id.
     */
    val deliveryMan = MutableLiveData<Pair<Int, String?>>()
    val customer = MutableLiveData<String>()
    val depot = MutableLiveData<String>()
    val orderStatus = MutableLiveData<String>()
    val totalPrice = MutableLiveData<String>()
    val orderDetails = MutableLiveData<List<Distribution>>()
    /**
     * Scale used when formatting the bill's totalMoney for totalPrice.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val moreMenuList = MutableLiveData<List<String>>()
    /**
     * Null means a no-allocation finished, and a built entity means an allocation finished.
     */
    val createState = MutableLiveData<OrderSuccessEntity?>()
    val qty = ""

    fun checkArgs(data: GetOrderDetailEntity) {
        entity = data
    }

    /**
     * isGlobal only chooses whether the full-screen loader shows. All three loading flags are
     * cleared after the call, whether it succeeded or failed.
     */
    fun getBillDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val param = GetDistributionIn(entity.billId)
            val response = RetrofitServiceImpl.getDistributionBillInfo(param)
            response.onSuccess { rv ->
                detail = rv.data
                refreshUiData(rv.data)
            }
            response.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    fun setDelivery(argument: CommonSelectEntity) {
        deliveryMan.value = argument.id to argument.name
    }

    fun noAllocation() {
        if (detail == null) {
            tips.value = "没有可操作的单据信息"
            return
        }
        viewModelScope.launch {
            globalLoading.value = true
            // The total is summed from detail's lines by countTotalPrice rather than read from the
            // bill header. The worker id falls back to 0 when there is no user info.
            val param = NotDistributionIn(detail?.billId.orZero(),
                detail?.billCode.orEmpty(),
                UserInfoManager.getUserInfo()?.workEID.orZero(),
                countTotalPrice(),
                "",
                detail?.billType.orZero(),
                detail?.kTypeID.orZero())
            val response = RetrofitServiceImpl.notDistribution(param)
            // Passing null makes tryBuildSuccessEntity post null to createState, and then the
            // server message is shown.
            response.onSuccess { rv ->
                tryBuildSuccessEntity(null)
                tips.value = rv.message.orEmpty()
            }
            response.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    fun allocate() {
        if (detail == null) {
            tips.value = "没有可操作的单据信息"
            return
        }
        viewModelScope.launch {
            globalLoading.value = true
            // The delivery id is the current deliveryMan selection, which may have been changed by
            // setDelivery after loading.
            val param = AddDistributionIn(detail?.billId.orZero(),
                detail?.billCode.orEmpty(),
                deliveryMan.value?.first,
                countTotalPrice(),
                "",
                detail?.billType.orZero(),
                isDeletePType(),
                detail?.kTypeID.orZero(),
                tryConvertAllocationDetails())
            val response = RetrofitServiceImpl.addDistribution(param)
            response.onSuccess { rv ->
                tryBuildSuccessEntity(rv.data)
            }
            response.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    private fun refreshUiData(data: DistributionRv?) {
        orderCode.value = data?.billCode.orEmpty()
        eType.value = data?.eTypeName.orEmpty()
        customer.value = data?.customerName.orEmpty()
        depotId = data?.kTypeID.orZero()
        depot.value = data?.kTypeName.orEmpty()
        orderStatus.value = data?.dstbStatusName.orEmpty()
        totalPrice.value = "¥ ${data?.totalMoney.toStringSafety(ditAmount)}"
        orderDetails.value = data?.billSaleDetails.orEmpty()
        // When the loaded bill has deliveryID 0, an earlier setDelivery choice is kept. A null
        // bill resets the selection to 0 and an empty name.
        if (data == null || data.deliveryID != 0) {
            deliveryMan.value = data?.deliveryID.orZero() to data?.deliveryName.orEmpty()
        }

        // Each entry is added only when the bill grants that permission, so the list can be empty.
        val moreMenu = arrayListOf<String>()
        if (data?.hasPrintAuth() == true) moreMenu.add(PRINT_ORDER)
        if (data?.hasEditAuth() == true) moreMenu.add(MODIFY_ORDER)
        moreMenuList.value = moreMenu
    }

    private fun calculateQty() {
        orderDetails.value.orEmpty().forEach {
            it.selfQty
        }
    }

    // 1 when any line's own quantity is zero
    private fun isDeletePType(): Int {
        var deleteState = 0
        // The loop never stops early and only ever sets the flag. For example, line quantities 2,
        // 0 and 5 give 1.
        detail?.billSaleDetails?.forEach {
            if (it.selfQty.compareTo(BigDecimal.ZERO) == 0) deleteState = 1
        }
        return deleteState
    }

    private fun tryConvertAllocationDetails(): List<DistributionDetails> {
        // Builds one DistributionDetails per bill line, in the same order, or an empty list when
        // no bill is loaded.
        return detail?.billSaleDetails?.map {
            DistributionDetails(it.id,
                it.selfQty,
                it.saleType,
                it.totalPrice,
                it.pTypeID,
                it.unitID,
                it.kTypeID,
                it.goodsStockID,
                it.goodsStockJobID,
                it.unitRate)
        }.orEmpty()
    }

    private fun countTotalPrice(): BigDecimal {
        var total = BigDecimal.ZERO
        // For example, lines priced 10.50 and 4.25 give 14.75. No lines, or no bill, give zero.
        detail?.billSaleDetails?.forEach {
            total = total.plus(it.totalPrice)
        }
        return total
    }

    /**
     * Built from the values currently shown rather than from detail, with fixed trailing arguments
     * 0 and false.
     */
    fun buildModifyEntity() = ModifySaleOrderEntity(depotId, entity.billId, orderCode.value.orEmpty(), orderDetails.value?.map { it.pTypeID }.orEmpty(), 0, false)

    private fun tryBuildSuccessEntity(data: CreateOrderRv?) {
        viewModelScope.launch {
            // A null result posts null and skips the print lookup.
            data ?: run {
                createState.value = null
                return@launch
            }

            // The print flag is true only if the bill type maps to a VchType whose function
            // permission is found with printState true. Any missing link yields false.
            val isPrint = HomeMenuManager.queryFunctionPermissionById(VchType.getVchTypeById(entity.billType)?.functionId.orZero())?.printState == true
            // The bill id comes from entity, not from the response. The first element of the
            // together-allocation print constant is passed twice.
            val result = OrderSuccessEntity(entity.billId,
                data.billCode,
                data.eTypeID,
                data.totalMoney,
                data.yhTotalMoney,
                data.skTotalMoney,
                data.fkTotalMoney,
                data.eTypeName,
                TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION.first,
                TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION.first,
                data.billTypeName,
                data.commonLists,
                null,
                null,
                false,
                false,
                true,
                0,
                false,
                false,
                isPrint
            )
            createState.value = result
        }
    }
}
