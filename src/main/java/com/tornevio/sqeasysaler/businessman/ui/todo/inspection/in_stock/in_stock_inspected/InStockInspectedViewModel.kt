/*
 * Loads the inspected bills of an in-stock inspection one page at a time and publishes the
 * accumulated list through LiveData. Callers set the filter fields first and then call
 * getInStockInspectionBills. A refresh restarts at page 1 and replaces the list, while a load-more
 * moves to the next page and appends to it. A failed request posts its message to tips and undoes
 * the page step, and every request clears the loading flags inherited from BaseViewModel.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.in_stock_inspected

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionListIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListData
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListDataItem
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class InStockInspectedViewModel : BaseViewModel() {


    /**
     * These filters are read only when a request is built, so a change takes effect on the next
     * call.
     */
    var inspectionID: Int = 0
    var eTypeId: Int = 0
    var kTypeId: Int = 0
    var billType: Int = 0
    var allotType: Int = 0

    val tips = MutableLiveData<String>()
    var hasNext = MutableLiveData<Boolean>()
    val inspectedBills = MutableLiveData<List<GetInStockInspectionListDataItem>>()
    /**
     * This fixed status is sent unchanged with every request.
     */
    private val examineStatus = 2
    private var pageSize = 20
    private var pageIndex = 1

    fun getInStockInspectionBills(
        isRefresh: Boolean = true,
        isGlobal: Boolean = false
    ) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // For example, a refresh sends page 1, and a load-more made while on page 2 sends page
            // 3.
            if (isRefresh) pageIndex = 1 else pageIndex++
            RetrofitServiceImpl.getInStockInspectionList(
                GetInStockInspectionListIn(
                    eTypeId = eTypeId,
                    kTypeId = kTypeId,
                    inspectionID = inspectionID,
                    pageIndex = pageIndex,
                    pageSize = pageSize,
                    examineStatus = examineStatus,
                    billType = billType,
                    allotType = allotType,
                    queryConditionStr = ""
                )
            ).onSuccess {
                // If the response has no data block, hasNext becomes false and the list keeps its
                // current value.
                hasNext.value = it.data?.hasNextPage ?: false
                it.data?.let { data -> handleResult(data, isRefresh) }
            }.onFailure {
                tips.value = it.message ?: ""
                // Stepping back after a failed load-more makes the next attempt ask for the same
                // page again, for example page 3 fails, the index returns to 2, and the retry
                // sends 3.
                if (!isRefresh)
                    pageIndex--
            }
            // These lines run after either outcome, so every loading indicator is cleared.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(
        data: GetInStockInspectionListData,
        isRefresh: Boolean
    ) {
        // A new list is assigned each time instead of changing the current value.
        val list = ArrayList<GetInStockInspectionListDataItem>()
        // A refresh drops the old rows. A load-more keeps them in front of the new page.
        if (!isRefresh) {
            inspectedBills.value?.let {
                if (it.isNotEmpty())
                    list.addAll(it)
            }
        }
        // Null content adds nothing, so a refresh with no content publishes an empty list.
        data.content?.let {
            list.addAll(it)
        }
        inspectedBills.value = list
    }
}
