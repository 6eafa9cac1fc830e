/*
 * Backs a screen that shows one combined allocation order in detail. checkArgs must run first,
 * because getDetail and wholeRollBack send the billId of the stored entity. getDetail fetches the
 * detail through RetrofitServiceImpl, and refreshUiData turns it into the LiveData labels, lists
 * and menu that the view observes. Rolling back one bill reloads the detail, while rolling back
 * the whole order only sets rollBackState, so the view decides what happens next. Success and
 * error messages go out through tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.MultipleSelectDialog
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTogetherAllocationDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackForTogetherAllocatedIn
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocateDetail
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocationBill
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocationPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

import kotlinx.coroutines.launch

class TogetherAllocatedDetailViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    /**
     * Until checkArgs replaces this default, every request sends this default entity's billId.
     */
    var entity = GetOrderDetailEntity(0)

    val orderNUmber = MutableLiveData<String>()
    val distributor = MutableLiveData<String>()
    val deliveryMan = MutableLiveData<String>()

    val togetherAllocationBillsTotal = MutableLiveData<String>()
    val togetherAllocationBills = MutableLiveData<List<TogetherAllocationBill>>()
    val togetherAllocationPTypesTotal = MutableLiveData<String>()
    val togetherAllocationPTypes = MutableLiveData<List<TogetherAllocationPType>>()
    var rollBackState = MutableLiveData<Boolean>()

    val menuList = MutableLiveData<List<String>>()

    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    val backAuth = MutableLiveData<Boolean>()

    /**
     * Each option takes the label (second) and type constant (first) of a companion pair, in that
     * argument order, with true passed for both.
     */
    val printSetting = listOf(
        MultipleSelectDialog.MultipleModel(
            PRINT_TOGETHER_ALLOCATION.second, true, PRINT_TOGETHER_ALLOCATION.first
        ),
        MultipleSelectDialog.MultipleModel(
            PRINT_TOGETHER_ALLOCATION_BILL_LIST.second, true, PRINT_TOGETHER_ALLOCATION_BILL_LIST.first
        )
    )

    fun checkArgs(data: GetOrderDetailEntity) {
        entity = data
    }

    /**
     * isGlobal only decides whether the global loading overlay shows. After the call, all three
     * loading flags are reset whatever the outcome, so a pull-to-refresh also ends. On success
     * refreshUiData runs even when data is null, which clears the screen to blank labels and empty
     * lists before the tip is set.
     */
    fun getDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val result = RetrofitServiceImpl.getTogetherAllocationDetail(GetTogetherAllocationDetailIn(entity.billId))
            result.onSuccess {
                refreshUiData(it.data)
                if (it.data == null) {
                    tips.value = "未找到数据，或已被修改"
                }
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun refreshUiData(data: TogetherAllocateDetail?) {
        backAuth.value = data?.hasBackAuth() == true

        // Each header line becomes an empty string when its field is null or empty, so the view
        // gets nothing to display. Otherwise the value is prefixed with its caption.
        orderNUmber.value = if (data?.dstbBillCode.isNullOrEmpty())  "" else "汇总单号：${data?.dstbBillCode}"
        distributor.value = if (data?.eTypeName.isNullOrEmpty())  "" else  "配货人：${data?.eTypeName}"
        deliveryMan.value = if (data?.deliveryName.isNullOrEmpty())  "" else "送货人：${data?.deliveryName}"

        // The bill header appears only when gatherBillInfos has items, and orZero counts a null
        // list as 0. The money is formatted with ditAmount decimals inside an HTML font tag, so
        // the view must render HTML.
        togetherAllocationBillsTotal.value =
            if (data?.gatherBillInfos?.size.orZero() != 0) "单据汇总" +
                    "  <font color='#666666'>金额：${StringUtils.getString(R.string.person_coin_symbol)} ${
                data?.dstbTotalMoney.toStringSafety(ditAmount)
            }</font>" else ""
        togetherAllocationBills.value = data?.gatherBillInfos ?: emptyList()

        togetherAllocationPTypes.value = data?.gatherPTypes ?: emptyList()
        // The product heading always appears. The count suffix is added only for a non-empty list,
        // so three product types give a suffix showing 3.
        togetherAllocationPTypesTotal.value =  "商品汇总" +  if ((data?.gatherPTypes?.size.orZero()) != 0) " <font color='#666666'>（共${data?.gatherPTypes?.size}种）</font>" else ""

        // Menu order is print, then rollback. When data is null or neither permission is granted,
        // the view receives an empty menu.
        val menu = mutableListOf<String>()
        if (data?.hasPrintAuth() == true) {
            menu.add(PRINT_ORDER)
        }
        if (data?.hasBackAuth() == true) {
            menu.add(ROLLBACK_ORDER)
        }
        menuList.value = menu
    }

    /**
     * Undoes one bill using its billID and dstbBillID. On success it reloads the whole detail, so
     * the list and totals reflect the removal.
     */
    fun singleRollBack(item: TogetherAllocationBill) {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.rollBackDistributionBill(RollBackDistributionIn(item.billID, item.dstbBillID))
            result.onSuccess {
                tips.value = "回退成功"
                getDetail(true)
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
        }
    }

    /**
     * Undoes the whole order by the entity's billId. It does not reload; it only sets
     * rollBackState to true for the view to observe.
     */
    fun wholeRollBack() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.rollBackForTogetherAllocated(RollBackForTogetherAllocatedIn(entity.billId))
            result.onSuccess {
                tips.value = "回退成功"
                rollBackState.value = true
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
        }
    }

    /**
     * PRINT_ORDER and ROLLBACK_ORDER are the menu labels that refreshUiData adds. Each pair links
     * a type constant from TogetherAllocateDetail with its print option label.
     */
    companion object{
        const val PRINT_ORDER = "打印"
        const val ROLLBACK_ORDER = "流程回退"


        val PRINT_TOGETHER_ALLOCATION = TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_TYPE to "打印汇总配货单"
        val PRINT_TOGETHER_ALLOCATION_BILL_LIST = TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_LIST_TYPE to "打印配货列表"
    }
}
