/*
 * Holds the query criteria and paging state for the allocated-bills list and exposes the results
 * as LiveData. getAllocatedBills picks the page, sends the request with the current criteria, then
 * replaces or extends the list through handleAllocatedBillsResultList and clears the loading
 * flags.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.allocated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.FulfilledDistribution
import com.tornevio.sqeasysaler.businessman.model.`in`.GetFulfilledDistributionIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class AllocatedViewModel:BaseViewModel() {

    var customerId: Int = 0//客户ID
    var eTypeId: Int = 0//职员ID
    var kTypeId: Int = 0//仓库ID
    var queryType: Int = 0
    val tips = MutableLiveData<String>()
    var customerLabelId: List<CustomerLabelIn> = emptyList()//客户标签ID


    /**
     * The page last requested; it is moved before the request and rolled back on a failed
     * load-more, e.g. if page 3 fails it returns to 2, so the next load-more asks for 3 again.
     */
    private var pageIndex = 1

    val allocated = MutableLiveData<List<FulfilledDistribution>>()
    //是否还有下一页数据
    var hasNext = MutableLiveData<Boolean>()

    fun getAllocatedBills(isRefresh: Boolean = true,isGlobal:Boolean=false) {
        viewModelScope.launch {
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex += 1
            }
            globalLoading.value = isGlobal
            val param = GetFulfilledDistributionIn(
                0,
                customerId =customerId,
                customerLabelId = customerLabelId,
                eTypeId = eTypeId,
                kTypeId = kTypeId,
                queryType = queryType,
                pageIndex = pageIndex,

            )
            RetrofitServiceImpl.getFulfilledDistribution(param)
            .onSuccess {
                // Null response data counts as no next page and an empty page.
                hasNext.value = it.data?.hasNextPage ?: false
                handleAllocatedBillsResultList(it.data?.content ?: emptyList(), isRefresh)
            }.onFailure {
                tips.value=it.message ?: ""
                if (!isRefresh) {
                    pageIndex -= 1
                }
            }
            // Reached after either onSuccess or onFailure, so the dialog and both refresh-layout
            // states end whatever the outcome.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }

    }


    private fun handleAllocatedBillsResultList(
        content: List<FulfilledDistribution>,
        isRefresh: Boolean
    ) {
        // A refresh starts from an empty list, while load-more copies the current list, e.g. 20
        // shown plus 20 new gives 40; a new list object is posted instead of changing the old one.
        val dataList = if (isRefresh) {
            ArrayList()
        } else {
            allocated.value?.toMutableList() ?: ArrayList()
        }
        dataList.addAll(content)
        allocated.value = dataList

    }

}
