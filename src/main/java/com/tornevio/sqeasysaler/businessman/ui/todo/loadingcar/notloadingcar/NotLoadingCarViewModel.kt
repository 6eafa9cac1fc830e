/*
 * Fetches waiting-to-load bills page by page through RetrofitServiceImpl.getWaitLoading and keeps
 * the filter values and page cursor between calls. Each call either replaces or extends
 * notLoadingBills and updates hasNext, or posts the error to tips. All status flags are cleared at
 * the end.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.notloadingcar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitLoadingIn
import com.tornevio.sqeasysaler.businessman.model.rv.WaitLoading
import com.tornevio.sqeasysaler.businessman.model.rv.WaitLoadingRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class NotLoadingCarViewModel : BaseViewModel() {
    private var loadingStatus: Int = 0
    var customerId: Int = 0
    var kTypeId: Int = 0
    val notLoadingBills = MutableLiveData<List<WaitLoading>>()
    val tips = MutableLiveData<String>()
    var customerLabelId = listOf<CustomerLabelIn>()

    private var pageSize = 20
    private var pageIndex = 1
    var hasNext = MutableLiveData<Boolean>()

    fun getNotLoadingBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // After pages 1 and 2, a load-more asks for page 3, and a refresh goes back to 1.
            pageIndex = if (isRefresh) 1 else pageIndex + 1
            RetrofitServiceImpl.getWaitLoading(
                GetWaitLoadingIn(
                    loadingStatus,
                    customerId,
                    kTypeId,
                    customerLabelId,
                    pageSize,
                    pageIndex
                )
            ).onSuccess {
                // Missing data counts as no next page.
                hasNext.value = it.data?.hasNextPage ?: false
                handleResult(it.data, isRefresh)
            }.onFailure {
                tips.value = it.message ?: ""
                // If page 3 fails, the index goes back to 2, so the next load-more retries page 3.
                // A failed refresh keeps the old list.
                if (!isRefresh) {
                    pageIndex--
                }
            }
            // These run after both success and failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * Example: with 20 bills shown, a page-2 result of 5 gives 25. A refresh with null content
     * empties the list.
     */
    private fun handleResult(data: WaitLoadingRv?, isRefresh: Boolean) {
        val all: MutableList<WaitLoading> =
            if (isRefresh) mutableListOf() else notLoadingBills.value.orEmpty().toMutableList()
        all.addAll(data?.content.orEmpty())
        notLoadingBills.value = all
    }
}
