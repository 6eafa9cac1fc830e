/*
 * Loads customers page by page and publishes them through LiveData. pageIndex and searchStr carry
 * over between calls. A refresh resets to page 1 and replaces the list, while a load-more advances
 * the page and appends to the current list. The stop filter set by checkArgs goes with each
 * request, and every other filter field is sent as zero or empty. When each request ends, the
 * loading, refreshing and global flags are all set to false.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.all

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AllCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.AllCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectCustomerByAllViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val allClientData = MutableLiveData<List<Customer>>()
    val hasNext = MutableLiveData<Boolean>()
    private var pageIndex = 1
    var searchStr = ""

    //停用状态筛选条件, 默认 -1
    private var stop = -1

    fun isStop(): Int {
        return stop
    }

    fun setStop(isStop: Int) {
        stop = isStop
    }

    fun checkArgs(entity: SelectCustomerTypeEntity?) {
        if (entity != null) {
            setStop(entity.isStop)
        }
    }

    fun getAllCustomer(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        // The page is changed before the request starts. For example, if page 3 is shown, a
        // load-more asks for page 4.
        if (isRefreshing) {
            pageIndex = 1
        } else pageIndex += 1
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val input = AllCustomerIn(pageIndex = pageIndex, fillterName = searchStr, isStop = isStop(), customerClassifyID = 0, type = 0, personID = 0, labelCustomerIds = emptyList(), lng = 0.0, lat = 0.0)
            RetrofitServiceImpl.getAllCustomer(input).onSuccess {
                // A missing data body counts as having no next page.
                hasNext.value = it.data?.hasNextPage ?: false
                handleResult(it.data, isRefreshing)
            }.onFailure {
                tips.value = it.message
                // Undoes the advance on failure, so page 4 falls back to 3 and the next load-more
                // tries 4 again.
                if (!isRefreshing) pageIndex -= 1
            }
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }

    }

    private fun handleResult(data: AllCustomer?, isRefreshing: Boolean) {
        val list: MutableList<Customer> =
            if (isRefreshing) arrayListOf() else allClientData.value?.toMutableList() ?: arrayListOf()
        list.addAll(
            data?.content ?: emptyList()
        )
        allClientData.value = list
    }
}
