/*
 * Pages through customers with bills waiting for delivery, keeping the accumulated list in
 * customers and the filter in customerID. Each call sets the page before its request, and hasNext
 * turns false on the first empty page.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsIn
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBill
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

/**
 * Customers with bills waiting for delivery, one entry per customer, paged; customerID "" is every
 * customer.
 */
class NotDeliveryWithCustomerViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val customers = MutableLiveData<List<UnDeliveryBill>>()
    val hasNext = MutableLiveData<Boolean>()

    var customerID = ""
    /**
     * 1-based; holds the last page asked for.
     */
    private var pageIndex = 1

    fun getUnDeliveryBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // The page changes before the request; for example, a load-more moves it from 2 to 3.
            if (isRefresh) pageIndex = 1 else pageIndex++
            RetrofitServiceImpl.getUnDeliveryBills(GetUnDeliveryBillsIn(customerID, pageIndex))
                .onSuccess {
                    val page = it.data?.dataList.orEmpty()
                    // The reply carries no page flag: an empty page means the end.
                    hasNext.value = page.isNotEmpty()
                    customers.value = if (isRefresh) page else customers.value.orEmpty() + page
                }.onFailure {
                    tips.value = it.message ?: ""
                    // A failed load-more goes back, from 3 to 2 in the example, so the next
                    // load-more asks for page 3 again.
                    if (!isRefresh) pageIndex--
                }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }
}
