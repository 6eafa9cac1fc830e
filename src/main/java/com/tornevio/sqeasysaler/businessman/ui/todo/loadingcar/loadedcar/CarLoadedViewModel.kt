/*
 * Loads loaded-car bills page by page for CarLoadedFragment. getLoadedBills builds a request from
 * the filter fields and the page counter, and calls the network service in viewModelScope. It then
 * publishes hasNext and the merged list, or an error tip, and finally clears all three loading
 * flags. loadingStatus is fixed at 1 for every request.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.loadedcar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitLoadingIn
import com.tornevio.sqeasysaler.businessman.model.rv.WaitLoading
import com.tornevio.sqeasysaler.businessman.model.rv.WaitLoadingRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

import kotlinx.coroutines.launch

class CarLoadedViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    var hasNext = MutableLiveData<Boolean>()
    val loadedBills = MutableLiveData<List<WaitLoading>>()
    /**
     * Filter values are read when each request is built, so set them before calling
     * getLoadedBills.
     */
    var customerId: Int = 0
    var kTypeId: Int = 0
    var customerLabelId: List<CustomerLabelIn> = listOf()
    val ditQty = DecimalConfigManager.DIT_QTY
    private val loadingStatus = 1
    private var pageSize = 20
    /**
     * Refresh resets the page to 1 and load-more pre-increments it. A failed load-more rolls it
     * back, so a retry asks for the same page: at page 2, load-more requests 3, and on failure the
     * counter returns to 2.
     */
    private var pageIndex = 1

    fun getLoadedBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) {
                pageIndex = 1
            } else {
                ++pageIndex
            }
            val paramIn = GetWaitLoadingIn(loadingStatus, customerId, kTypeId, customerLabelId,pageSize, pageIndex)

            RetrofitServiceImpl.getWaitLoading(paramIn)
                .onSuccess {
                    // A response with no data counts as having no next page.
                    hasNext.value = it.data?.hasNextPage ?: false
                    handleResult(it.data, isRefresh)
                }.onFailure {
                    tips.value = it.message ?: ""
                    if (!isRefresh) --pageIndex
                }

            // These flags are cleared after either outcome once the call above has finished.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(data: WaitLoadingRv?, isRefresh: Boolean) {
        // Refresh starts from an empty list, while load-more copies the current list and appends
        // to it, so a new list instance is always posted.
        val temp: MutableList<WaitLoading> = if (isRefresh) {
            mutableListOf()
        } else {
            loadedBills.value?.toMutableList() ?: mutableListOf()
        }
        temp.addAll(data?.content ?: listOf())
        loadedBills.value = temp
    }
}
