/*
 * Loads summary details for the sale bills in a TogetherDistributionEntity, turns them into one
 * header row followed by one row per product, and submits a together allocation built from that
 * header. checkArgs must run first, since getDetail and doTogetherAllocation read the lateinit
 * entity. handleDetailResult publishes the rows and the menu. setDelivery edits the header row in
 * place and signals position 0. doTogetherAllocation then reads the delivery person and bill ids
 * from that same header.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.together

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.MultipleSelectDialog
import com.tornevio.sqeasysaler.businessman.model.entity.TogetherDistributionEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddTogetherAllocationIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSummaryDetailsIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetSummaryDetails
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocateDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.TogetherAllocatedDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TogetherAllocateDetailViewModel : BaseViewModel() {

    companion object {
        const val PRINT_ORDER = "打印"

        val PRINT_TOGETHER_ALLOCATION = Pair(TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_TYPE, "打印汇总配货单")
        val PRINT_TOGETHER_ALLOCATION_BILL_LIST = Pair(TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_LIST_TYPE, "打印配货列表")
    }

    /**
     * Set only by checkArgs. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entity: TogetherDistributionEntity

    val tips = MutableLiveData<String>()
    val summaryDetails = MutableLiveData<List<TogetherAllocateDetailAdapter.SummaryDistributionDetail>>()
    val allocateResult = MutableLiveData<Boolean>()

    /**
     * Holds the index of a row changed in place. Only setDelivery sets it, always to 0, the header
     * row.
     */
    val notifyPosition = MutableLiveData<Int>()

    /**
     * Contains PRINT_ORDER when the result reports print permission, otherwise an empty list.
     */
    val menuList = MutableLiveData<List<String>>()

    /**
     * Both print options start selected, since their second argument is true.
     */
    val printSetting = listOf(
        MultipleSelectDialog.MultipleModel(TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION.second, true, TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION.first),
        MultipleSelectDialog.MultipleModel(TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION_BILL_LIST.second, true, TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION_BILL_LIST.first),
    )

    fun checkArgs(arg: TogetherDistributionEntity) {
        this.entity = arg
    }

    /**
     * isGlobal chooses whether the global loading flag is raised. All three loading flags are
     * cleared at the end on success and on failure.
     */
    fun getDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val param = GetSummaryDetailsIn(this@TogetherAllocateDetailViewModel.entity.billSaleIds)
            val detailResult = RetrofitServiceImpl.getSummaryDetails(param)
            detailResult.onSuccess {
                handleDetailResult(it.data)
            }
            // On failure the tip shows the exception message, or an empty string when it has none.
            detailResult.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private fun handleDetailResult(data: GetSummaryDetails?) {

        // Index 0 is always the header row, and product rows follow in server order. A null result
        // still yields the header with empty customers.
        val list = arrayListOf<TogetherAllocateDetailAdapter.SummaryDistributionDetail>()

        //1-create header entity
        val mainInfo = TogetherAllocateDetailAdapter.SummaryDistributionDetail(
            TogetherAllocateDetailAdapter.ViewHolderType.LOOK_UP,
            TogetherAllocateDetailAdapter.ViewHolderType.DETAIL,
            entity.deliveryID,
            if (entity.deliveryID == 0) "不更新送货人" else entity.deliveryName,
            data?.customerNames ?: emptyList(),
            billSaleIds = data?.gatherSaleIndexs?.map { it.billID },
        )
        list.add(mainInfo)

        //2-create detail
        val size = data?.gatherSalePTypes?.size ?: 0
        data?.gatherSalePTypes?.forEachIndexed { index, gatherSalePType ->
            val detail = TogetherAllocateDetailAdapter.SummaryDistributionDetail(
                TogetherAllocateDetailAdapter.ViewHolderType.DETAIL,
                if (index == size - 1) {
                    TogetherAllocateDetailAdapter.ViewHolderType.LOOK_UP
                } else {
                    TogetherAllocateDetailAdapter.ViewHolderType.DETAIL
                },
                detail = gatherSalePType,
                splicingPTypeName = (index + 1).toString() + StringUtils.getString(R.string.position_punctuation) +
                    (gatherSalePType.pTypeName ?: ""),
            )
            list.add(detail)
        }

        summaryDetails.value = list

        val mList = arrayListOf<String>()
        // A null result counts as no print permission.
        val hasPrintAuth = data?.hasPrintAuth() == true
        if (hasPrintAuth) {
            mList.add(PRINT_ORDER)
        }
        menuList.value = mList
    }

    fun doTogetherAllocation() {
        // Stops before any request when no non-deleted product row remains.
        if (!checkExistPTypeAllocation()) {
            tips.value = "没有要配货的商品！"
            return
        }
        viewModelScope.launch {
            globalLoading.value = true

            // Delivery id and bill ids come from the header row, so a change made through
            // setDelivery is sent. They fall back to 0 and an empty list when no rows are loaded.
            val param = AddTogetherAllocationIn(
                summaryDetails.value?.
                firstOrNull()?.deliveryID ?: 0,
                summaryDetails.value?.
                firstOrNull()?.billSaleIds ?: emptyList(),
                "",
                entity.kTypeId
                )
            val addResult = RetrofitServiceImpl.addSummaryIndex(param)
            addResult.onSuccess {
                tips.value = "配货成功"
                // The success tip is set one second before allocateResult becomes true.
                delay(1000)
                allocateResult.value = true
            }
            addResult.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    private fun checkExistPTypeAllocation(): Boolean {
        // The header is excluded because its type is LOOK_UP. When no list is loaded the count is
        // 0, so this returns false.
        val count = summaryDetails.value
            ?.filter { it.type == TogetherAllocateDetailAdapter.ViewHolderType.DETAIL }
            ?.count { !it.isDelete } ?: 0
        return count > 0
    }

    fun setDelivery(argument: CommonSelectEntity) {
        summaryDetails.value?.firstOrNull()?.let {
            // An id of -1 is stored as 0 with the same placeholder label used when the header is
            // built from a deliveryID of 0. The header object is mutated, not replaced, so
            // summaryDetails observers are not triggered.
            it.deliveryID = if (argument.id == -1) 0
            else argument.id
            it.deliveryName = if (argument.id == -1) "不更新送货人"
            else argument.name
        }
        // Asks observers to redraw row 0 to show the new delivery person.
        notifyPosition.value = 0
    }
}
