/*
 * Loads undistributed bills page by page for the current warehouse and filters, and keeps them in
 * `unAllocatedBills`. It reports `hasNext`, loading flags and error tips through LiveData.
 * Selection flags live on the bill objects, and `countSelect` turns them into the button text in
 * `selectQty`. `getSelect` gathers the ids of selected bills into a `TogetherDistributionEntity`
 * for the current `kTypeId`.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.together

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.TogetherDistributionEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.WaitDistribution
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class TogetherAllocateSelectBillViewModel : BaseViewModel() {
    /**
     * Taken from the chosen entity's id in `checkArgs`, sent as the warehouse filter, and copied
     * into the result of `getSelect`.
     */
    internal var kTypeId = 0
    val tips = MutableLiveData<String>()
    var billAuditType = 0
    var queryConditionStr = ""
    var customerLabelId: List<CustomerLabelIn> = emptyList()
    var eTypeId = 0
    var customerId = 0
    /**
     * Both dates default to today from `TimeUtils.nowGTM8` and are sent formatted with
     * `GetWaitDistributionIn.DATE_FORMAT`.
     */
    var billStartDate: LocalDate = TimeUtils.nowGTM8()
    var billEndDate: LocalDate = TimeUtils.nowGTM8()
    internal var pageSize = 20
    /**
     * Pages are 1-based. A refresh resets this to 1, and loading more raises it before the request
     * is sent.
     */
    internal var pageIndex = 1
    val unAllocatedBills = MutableLiveData<List<WaitDistribution>>()
    var hasNext = MutableLiveData<Boolean>()
    val selectQty=MutableLiveData<String>()

    fun checkArgs(entity: CommonSelectEntity) {
        kTypeId = entity.id
    }
    /**
     * 网络，根据仓库查询出待分配单据
     */
    fun getUnallocatedBillsByDepot(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex += 1
            }
            globalLoading.value = isGlobal
            val input =
                GetWaitDistributionIn(queryConditionStr=queryConditionStr,
                    billType=billAuditType,
                    customerId=customerId,
                    customerLabelId=customerLabelId,
                    eTypeId=eTypeId,
                    kTypeId=kTypeId,
                    billStartDate= billStartDate.toString(GetWaitDistributionIn.DATE_FORMAT),
                    billEndDate= billEndDate.toString(GetWaitDistributionIn.DATE_FORMAT),
                    pageSize=pageSize,
                    pageIndex=pageIndex
                )
            val result = RetrofitServiceImpl
                .getWaitDistribution(input)
            result.onSuccess { rv ->
                hasNext.value= rv.data?.hasNextPage ?: false
                handleUnallocatedBillsByDepotResultList(rv.data?.content.orEmpty(), isRefresh)
            }.onFailure {
                tips.value=it.message.orEmpty()
                // A failed load-more steps the page back, so a retry asks for the same page. For
                // example, a failed page 3 leaves 2, and the next load-more asks for 3 again.
                if (!isRefresh) { pageIndex -= 1 }
            }
            // These flags are cleared after both success and failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }


    /**
     * 处理网络请求，根据仓库查询出待分配单据
     */
    private fun handleUnallocatedBillsByDepotResultList(
        content: List<WaitDistribution>,
        isRefresh: Boolean,
    ) {
        // A refresh replaces the list. Loading more copies the current list and appends, so a new
        // list object is always posted: 20 held plus 20 received gives 40.
        this.unAllocatedBills.value= (if (isRefresh) {
            ArrayList<WaitDistribution>()
        } else {
            this.unAllocatedBills.value.orEmpty().toMutableList()
        }
            .apply {
                addAll(content)
            })
        // The count is recomputed because a refresh can drop earlier selections.
        countSelect()
    }

    fun countSelect() {
        // Counts the bills whose `selected` flag is set, with 0 when there is no list yet.
        var count = unAllocatedBills.value?.count { it.selected }?:0
        selectQty.value= if(count > 0){
            StringUtils.getString(R.string.consolidated_distribution)+"（${count}单）"
        }else{
            StringUtils.getString(R.string.consolidated_distribution)
        }
    }

    /**
     * Ids follow list order. The other entity fields are fixed blanks and zeros. When nothing is
     * selected, a tip is posted and null is returned.
     */
    fun getSelect(): TogetherDistributionEntity? {
        val billIds= mutableListOf<Int>()
        unAllocatedBills.value?.forEach {
            if(it.selected){
                billIds.add(it.billId)
            }
        }
        if(billIds.size > 0){
            return TogetherDistributionEntity(billIds, kTypeId, "", 0, "")
        }else{
            tips.value="还未选择任何单据，请先选择单据"
            return null
        }
    }

}
