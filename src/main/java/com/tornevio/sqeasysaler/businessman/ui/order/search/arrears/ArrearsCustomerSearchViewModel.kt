/*
 * Searches customers with arrears, one page at a time, using a filter string and a date range, and
 * publishes the results through LiveData for the screen. getArrearsCustomer sends the request, and
 * handleResult formats the totals and either replaces or extends the customer list. setFilter and
 * the date fields only change what the next request asks for. A request counter makes sure only
 * the newest reply changes state. getFunctionPermission separately reads a flag for adding.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search.arrears

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetArrearsCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.ArrearsCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.ArrearsCustomerRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class ArrearsCustomerSearchViewModel : BaseViewModel() {
    var cancelSearch: Boolean = false
    val tips = MutableLiveData<String>()
    var hasNext:MutableLiveData<Boolean> = MutableLiveData()
    var queryConditionStr: String = ""
    /**
     * The range starts at a fixed early date, and the end date is read once, when the view model
     * is created.
     */
    var startDate: String = "2000-01-01"
    var endDate: String = TimeUtils.nowGTM8().toString()
    val arrearsCustomerTotal = MutableLiveData<String>()
    val arrearsTotalAmount = MutableLiveData<String>()
    val advanceReceiptTotalAmount = MutableLiveData<String>()
    val arrearsCustomers = MutableLiveData<List<ArrearsCustomer>>()
    val filterText = MutableLiveData<String>()
    /**
     * Passed to toStringSafety whenever handleResult formats an amount.
     */
    private val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT
    var pageIndex: Int = 1
    val pageSize: Int = 20
    var hasAddState = true
    /**
     * Each call to getArrearsCustomer increments this and keeps its own number, which it checks
     * again once the reply arrives.
     */
    private var latestRequest = 0
    fun getFunctionPermission(){
        viewModelScope.launch {
            val menuItem = HomeMenuManager.queryFunctionPermissionById(VchType.SKD.functionId)
            // When no menu item is found, adding stays allowed.
            hasAddState = menuItem?.addState ?: true
        }
    }
    fun getArrearsCustomer(refresh : Boolean = true, global : Boolean = true){
        viewModelScope.launch {
            globalLoading.value = global
            // The page is moved before the request is sent. For example, after page 2 has loaded,
            // a load-more asks for page 3.
            pageIndex = if(refresh) 1 else pageIndex + 1
            val requestNo = ++latestRequest
            val response = RetrofitServiceImpl.getArrearsCustomer(
                GetArrearsCustomerIn(queryConditionStr, startDate, endDate, pageIndex, pageSize)
            )
            // An older request's reply is dropped; it only takes back its own loading push.
            if (requestNo != latestRequest) {
                globalLoading.value = false
                return@launch
            }
            response.onSuccess { result ->
                handleResult(refresh, result.data)
            }.onFailure {
                // Only load-more undoes the step on failure, so a failed request for page 3 puts
                // pageIndex back to 2; a refresh always starts from 1 anyway.
                if (!refresh) pageIndex -= 1
                tips.value = it.message ?: ""
            }
            // Reached after either success or failure of the latest request, so every loading
            // indicator is cleared whatever the outcome.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private fun handleResult(refresh: Boolean, data: ArrearsCustomerRv?) {
        arrearsCustomerTotal.value = (data?.arrearsTotalInfo?.customerNumber?.let {
            // Zero customers shows the bare label, while 5 customers gives "欠款总额(5家)".
            if (it == 0)
                "欠款总额"
            else
                "欠款总额(${it.orZero()}家)"
        } ?: "欠款总额")
        arrearsTotalAmount.value = "¥ " + (data?.arrearsTotalInfo?.arrearsTotal.toStringSafety(ditAmount))
        advanceReceiptTotalAmount.value = "预收总额：¥ " + data?.arrearsTotalInfo?.yrTotal.toStringSafety(ditAmount)

        // A missing page object counts as having no next page.
        hasNext.value = data?.arrearsCustomerList?.hasNextPage ?: false
        // Both branches build a new list and assign it, so observers always receive a new value. A
        // refresh starts empty, and load-more copies the current items and appends the new page.
        val list = if (refresh)
            mutableListOf()
        else
            arrearsCustomers.value.orEmpty().toMutableList()
        list.addAll(data?.arrearsCustomerList?.content.orEmpty())
        arrearsCustomers.value = list
    }
    fun setFilter(filter: String?){
        queryConditionStr = filter.orEmpty()
        // A null or empty filter clears the label and also clears the query string.
        filterText.value = if(filter.isNullOrEmpty()) "" else "筛选：$filter"
    }
}
