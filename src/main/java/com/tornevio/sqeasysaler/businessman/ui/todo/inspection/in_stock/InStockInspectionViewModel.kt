/*
 * Loads in-stock inspection bills page by page, filtered by the values in its public fields, and
 * publishes the accumulated rows, a more-pages flag and error text as LiveData. A refresh restarts
 * at page one and replaces the rows, while a load-more fetches the next page and appends it. The
 * page index moves before the request and is rolled back when the request fails or returns no
 * data.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionListIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListData
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListDataItem
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class InStockInspectionViewModel : BaseViewModel() {
    var hasNext = MutableLiveData<Boolean>()
    val tips = MutableLiveData<String>()
    private var pageSize = 20
    private var pageIndex = 1


    var inspectionID = 0
    var kTypeId = 0
    var eTypeId = 0
    var allotType = 0
    var billType = 0
    var queryCondition = ""

    var isScanQuery = false

    val waitInspectionList = MutableLiveData<List<GetInStockInspectionListDataItem>>()

    var examineStatus = 1

    fun getInStockInspectionBills(
        isRefresh: Boolean = true,
        isGlobal: Boolean = false
    ) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // Kept so the index can be rolled back if this request yields nothing.
            val previousPageIndex = pageIndex
            if (isRefresh) {
                pageIndex = 1
            } else {
                // After page 2 has loaded, a load-more requests page 3.
                pageIndex += 1
            }
            GetInStockInspectionListIn(
                eTypeId = eTypeId,
                kTypeId = kTypeId,
                inspectionID = inspectionID,
                examineStatus = examineStatus,
                queryConditionStr = queryCondition,
                billType = billType,
                allotType = allotType,
                pageSize = pageSize,
                pageIndex = pageIndex
            ).run {
                RetrofitServiceImpl.getInStockInspectionList(this).onSuccess {
                    hasNext.value = it.data?.hasNextPage ?: false
                    // A success that carries no data is treated like a failure for paging, so the
                    // index is restored.
                    it.data?.let { data -> handleResult(data, isRefresh) }
                        ?: run { this@InStockInspectionViewModel.pageIndex = previousPageIndex }
                }
                    .onFailure {
                        tips.value = it.message.orEmpty()
                        // Restores the previous index so the next load-more asks for the same page again.
                        // If page 3 fails, pageIndex returns to 2 and the retry requests 3.
                        this@InStockInspectionViewModel.pageIndex = previousPageIndex
                    }
            }
            // Reached after either branch, so the base class loading indicators are cleared on
            // success and on failure alike.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * Builds a new list instead of changing the current one, so observers receive a fresh value;
     * with 20 rows shown, a load-more of 20 gives 40.
     */
    private fun handleResult(
        data: GetInStockInspectionListData,
        isRefresh: Boolean
    ) {
        val list = mutableListOf<GetInStockInspectionListDataItem>()
        if (!isRefresh) {
            waitInspectionList.value?.let {
                if (it.isNotEmpty()) {
                    list.addAll(it)
                }
            }
        }

        list.addAll(data.content.orEmpty())
        waitInspectionList.value = list
    }
}
