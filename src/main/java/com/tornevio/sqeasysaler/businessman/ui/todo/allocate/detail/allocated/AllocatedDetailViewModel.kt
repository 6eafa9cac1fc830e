/*
 * Loads the detail of one fulfilled distribution bill for display and lets the user roll that bill
 * back. checkArgs must run first, because getDetail requests the detail using the billId of the
 * stored entity. refreshUiData copies the response into the LiveData fields and caches billId and
 * dstbBillId, which rollBack then sends. Messages go out through tips, and the loading flags are
 * cleared once each request ends, whether it succeeded or failed.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.FulfilledDistributionDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDistributionIn
import com.tornevio.sqeasysaler.businessman.model.rv.DstbBillDetails
import com.tornevio.sqeasysaler.businessman.model.rv.FulfilledDistributionDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class AllocatedDetailViewModel : BaseViewModel() {
    companion object {
        const val PRINT_ORDER = "打印"
        const val ROLLBACK_ORDER = "流程回退"
    }

    /**
     * Set only from the loaded detail. It stays 0 until getDetail succeeds, and rollBack sends
     * whatever it holds at that moment.
     */
    var billId = 0
    var dstbBillId = 0
    val tips = MutableLiveData<String>()
    /**
     * update() is called on it after each successful rollback, so observers should react to that
     * signal rather than read its value.
     */
    var rollBackState = MutableLiveData<Int>()

    /**
     * Replaced by checkArgs, and getDetail reads its billId for the request.
     */
    private var entity = GetOrderDetailEntity(0)

    // <editor-fold defaultstate="collapsed" desc="界面显示字段">
    val billCode = MutableLiveData<String>()
    val eType = MutableLiveData<String>()
    val customer = MutableLiveData<String>()
    val story = MutableLiveData<String>()
    val billState = MutableLiveData<String>()
    val totalPrice = MutableLiveData<String>()
    val billDetails = MutableLiveData<List<DstbBillDetails>>()
    val moreMenuList = MutableLiveData<List<String>>()
    val deliveryName = MutableLiveData<String>()
    // </editor-fold>

    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    fun checkArgs(data: GetOrderDetailEntity) {
        entity = data
    }

    /**
     * isGlobal sets only the full-screen indicator. All three loading flags are reset afterwards,
     * so a pull-to-refresh caller can pass false.
     */
    fun getDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl
                .getFulfilledDistributionDetail(FulfilledDistributionDetailIn(entity.billId))
                .onSuccess {
                    refreshUiData(it.data)
                    // A successful response with null data still runs refreshUiData, which resets
                    // every field to its empty or zero default before the tip appears.
                    if (it.data == null)
                        tips.value = "未找到数据，或已被修改"
                }
                .onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    fun rollBack(){
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.rollBackDistributionBill(
                RollBackDistributionIn(
                    billId,
                    dstbBillId
                )
            )
                .onSuccess {
                    tips.value = "回退成功"
                    // rollBack does not reload the detail itself.
                    rollBackState.update()

                }
                .onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    private fun refreshUiData(detail: FulfilledDistributionDetail?) {
        // Both ids are taken from the server response, and a null detail resets them to 0.
        billId = detail?.billId.orZero()
        dstbBillId = detail?.dstbBillId.orZero()
        billCode.value = detail?.dstbBillCode.orEmpty()
        eType.value = detail?.eTypeName.orEmpty()
        customer.value = detail?.customerName.orEmpty()
        story.value = detail?.kTypeName.orEmpty()
        billState.value = detail?.dstbTypeName.orEmpty()
        totalPrice.value =
            "¥ ${detail?.dstbTotalMoney.toStringSafety(ditAmount)}"
        billDetails.value = detail?.dstbBillDetails.orEmpty()
        // A null or 0 deliveryID counts as no deliverer assigned, so the fixed text is shown
        // instead of the name.
        deliveryName.value = if (detail?.deliveryID.orZero() != 0){
            detail?.deliveryName.orEmpty()
        }else{
            "未指定送货人"
        }
        // The menu is rebuilt on each refresh: print comes first, then rollback, and each is added
        // only if its permission check returns true. A null detail gives an empty menu.
        val list = mutableListOf<String>()
        if(detail?.hasPrintAuth()==true){
            list.add(PRINT_ORDER)
        }
        if(detail?.hasBackAuth()==true){
            list.add(ROLLBACK_ORDER)
        }
        moreMenuList.value = list
    }
}
