/*
 * Loads pages of bills awaiting allocation from the network, keeps the accumulated list in
 * unAllocated, and turns the user's selected bills into a combined allocation request. Each
 * getUnallocatedBills call reads the public filter fields into a GetWaitDistributionIn, and
 * handleUnallocatedResult merges the response into unAllocated. calculateSelect and getSelect then
 * read that list. pageIndex is shared paging state: it is moved before each request and moved back
 * when a load-more fails.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.unallocated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.TogetherDistributionEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.WaitDistribution
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class UnallocatedViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    var customerId = 0
    var eTypeId = 0
    var kTypeId = 0
    val queryConditionStr = ""
    var customerLabelId = listOf<CustomerLabelIn>()
    var billStartDate = ""
    var billEndDate = ""

    private var pageSize = 20
    private var pageIndex = 1

    // 待配货
    val unAllocated = MutableLiveData<List<WaitDistribution>>()
    var hasNext = MutableLiveData<Boolean>()

    //计数
    val allocatedTotal = MutableLiveData<Int>()

    /**
     * When isRefresh is true, loading restarts at page 1 and the list is replaced; when false, the
     * next page is requested and appended. isGlobal only sets globalLoading while the request
     * runs.
     */
    fun getUnallocatedBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                pageIndex = 1
            } else {
                // For example, after pages 1 and 2 are loaded, a load-more sets pageIndex to 3
                // before the request is sent.
                pageIndex += 1
            }
            globalLoading.value = isGlobal
            val result = RetrofitServiceImpl.getWaitDistribution(
                GetWaitDistributionIn(
                    queryConditionStr,
                    0,
                    customerId,
                    customerLabelId,
                    eTypeId,
                    kTypeId,
                    billStartDate,
                    billEndDate,
                    pageSize,
                    pageIndex
                )
            )
            result.onSuccess {
                // Missing response data counts as having no further page.
                hasNext.value = it.data?.hasNextPage ?: false

                handleUnallocatedResult(it.data?.content ?: listOf(), isRefresh)
            }
            result.onFailure {
                tips.value = it.message ?: ""

                if (!isRefresh) {
                    // Restores the index so the next load-more asks for the same page again, for
                    // example moving from 3 back to 2.
                    pageIndex -= 1
                }
            }
            // These flags are cleared after both result handlers, so they reset on success and on
            // failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * Counts the items whose selected flag is set; before any list has loaded, the count is null.
     */
    fun calculateSelect() {
        val selected = unAllocated.value?.count { it.selected }
        allocatedTotal.value = selected.orZero()
    }

    /**
     * Returns null and posts a tip when nothing is selected or when the selected bills belong to
     * more than one warehouse.
     */
    fun getSelect(): TogetherDistributionEntity? {
        val selected = unAllocated.value?.filter { it.selected }
        val togetherDistributionEntity: TogetherDistributionEntity?
        if (selected?.size.orZero() > 0) {
            //验证仓库是否都一样的
            //一样才可往后执行,否则提醒
            val distinctBy = selected?.groupBy { it.kTypeId }?.size
            // Grouping by kTypeId counts the distinct warehouses, so a selection from warehouses 3
            // and 5 gives 2 and stops here.
            if (distinctBy.orZero() > 1) {
                tips.value = "汇总配货只能选择同一仓库的单据";
                return null
            } else {
                val kTypeId: Int = selected?.firstOrNull()?.kTypeId.orZero()
                val kTypeName: String = selected?.firstOrNull()?.kTypeName ?: ""
                //过滤并去重运送点
                //非空且只有一个
                var deliveryId = 0
                var deliveryName = ""
                // Bills with deliveryID 0 are dropped and duplicate ids are collapsed; the
                // delivery fields stay 0 and "" unless the check below passes.
                val deliveryPointBills = selected?.filter { it.deliveryID != 0 }?.distinctBy { it.deliveryID }
                if (deliveryPointBills?.single() == true
                ) {
                    deliveryId = deliveryPointBills.first().deliveryID
                    deliveryName = deliveryPointBills.first().deliveryName ?: ""
                }
                val orderIds = selected?.map { it.billId } ?: listOf()
                togetherDistributionEntity = TogetherDistributionEntity(
                    orderIds,
                    kTypeId,
                    kTypeName,
                    deliveryId,
                    deliveryName
                )
                return togetherDistributionEntity
            }
        }
        tips.value = "还未选择任何单据，请先选择单据"
        return null

    }

    /**
     * 处理未配货返回的结果
     */
    private fun handleUnallocatedResult(content: List<WaitDistribution>, isRefresh: Boolean) {
        // A load-more copies the current list, so observers receive a new list instance.
        val mutableListOf =
            if (isRefresh) mutableListOf()
            else unAllocated.value?.toMutableList() ?: mutableListOf()
        mutableListOf.addAll(content)
        unAllocated.value = mutableListOf
        // A load-more leaves allocatedTotal unchanged.
        if (isRefresh)
            calculateSelect()
    }


}
