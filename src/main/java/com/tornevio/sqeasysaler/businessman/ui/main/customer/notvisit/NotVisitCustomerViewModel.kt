/*
 * Loads a paged list of customers not visited between beginDate and endDate and publishes the
 * rows, a has-next flag and error text through LiveData. getNotVisitCustomer picks the page, calls
 * the network service, then passes the data to handleResult to replace or extend the list.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.notvisit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNotVisitCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.NotVisitCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.NotVisitCustomerRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class NotVisitCustomerViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val dataList = MutableLiveData<List<NotVisitCustomer>>()
    val hasNext = MutableLiveData<Boolean>()

    /**
     * Both dates start at the current time, and the request sends their toString() text.
     */
    var beginDate = TimeUtils.nowGTM8()
    var endDate = TimeUtils.nowGTM8()

    var pageIndex = 1
    val pageSize = 20

    fun getNotVisitCustomer(isRefresh: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal

            if (isRefresh) {
                pageIndex = 1
            } else {
                // The page advances before the request, so a failure must undo it below.
                pageIndex++
            }

            val request = GetNotVisitCustomerIn(
                beginDate.toString(),
                endDate.toString(),
                pageIndex,
                pageSize
            )

            val result = RetrofitServiceImpl.getNotVisitCustomer(request)
            if (result.isSuccess) {
                val rv = result.getOrThrow()
                // A missing data body counts as no further page.
                hasNext.value = rv.data?.hasNextPage ?: false
                handleResult(isRefresh, rv.data)
            }

            result.exceptionOrNull()?.apply {
                // Only a load-more undoes its advance: if page 3 fails, pageIndex returns to 2, so
                // the next load-more asks for 3 again.
                if (!isRefresh) pageIndex--
                tips.value = message ?: ""
            }

            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private fun handleResult(isRefresh: Boolean, data: NotVisitCustomerRv?) {
        // Load-more copies the current list rather than changing it, so observers receive a new
        // list instance.
        val list = if (isRefresh) arrayListOf() else dataList.value?.toMutableList() ?: arrayListOf()
        list.addAll(data?.content ?: arrayListOf())
        dataList.value = list
    }
}
