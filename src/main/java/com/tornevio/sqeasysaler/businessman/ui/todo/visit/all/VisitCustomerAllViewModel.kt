/*
 * Loads a paged customer list and a list of customers not checked out, and exposes both as
 * LiveData for a screen to observe. getAllDate runs both requests at the same time in
 * viewModelScope. It clears the refreshing, globalLoading and loading flags only after both
 * requests finish. The filter fields and latLng are read when a page request is built, so callers
 * set them before calling getAllDate. pageIndex is shared state: a refresh resets it to 1, a
 * load-more advances it, and a failed load-more moves it back.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.all

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.AllCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNotCheckOutCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.NotCheckOutCustomer
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class VisitCustomerAllViewModel :BaseViewModel(){
    val tips = MutableLiveData<String>()
    val allCustomerData = MutableLiveData<List<Customer>>()
    val hasNextPage = MutableLiveData<Boolean>()

    val notCheckOutCustomer = MutableLiveData<List<NotCheckOutCustomer>>()
    var filterStr: String = ""
    var filterCustomerClassifyId: Int = 0
    var filterCustomerLabel: List<CustomerLabelIn> = listOf()
    var filterCustomerDirectorId: Int = 0
    var filterCustomerType: Int = 0
    var latLng: LatLng? = null
    var pageIndex: Int = 1
    private var isStop = 0
    private val pageSize = 20
    /**
     * When refresh is true, page 1 and the not-checked-out list are reloaded; when false, only the
     * next customer page is fetched. The global flag decides whether the full-screen loading flag
     * is raised.
     */
    fun getAllDate(refresh: Boolean = true, global: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = global
            val deferred = listOf(
                async {
                    getNotCheckOutCustomer(refresh)
                },
                async {
                    getAllCustomer(refresh)
                }
            )
            // Waiting for both requests keeps the loading flags set until the slower one returns.
            deferred.awaitAll()
            refreshing.value = false
            globalLoading.value = false
            loading.value = false
        }
    }

    private suspend fun getNotCheckOutCustomer(refresh: Boolean) {
        // A load-more leaves the not-checked-out list as it is.
        if (!refresh) {
            return
        }
        RetrofitServiceImpl.getNotCheckOutCustomer(
            GetNotCheckOutCustomerIn(1, 1)
        ).apply {
            onSuccess {
                // If data or dataList is null, the previous value is kept rather than cleared.
                it.data?.dataList?.let { list ->
                    notCheckOutCustomer.value = list
                }
            }
            onFailure {
                tips.value = it?.message ?: ""
            }
        }
    }

    private suspend fun getAllCustomer(refresh: Boolean = true) {
        // Nearby filter needs a location fix
        if ((filterCustomerType == 1 && latLng == null)) {
            tips.value = "定位失败,请检查是否开启了定位"
            refreshing.value = false
            globalLoading.value = false
            loading.value = false
        } else {
            if (refresh) {
                pageIndex = 1
            } else {
                // The index is raised before the request so that it names the page being fetched.
                // onFailure lowers it again, so a retried load-more asks for the same page.
                pageIndex += 1
            }
            RetrofitServiceImpl.getAllCustomer(
                AllCustomerIn(
                    filterStr,
                    filterCustomerClassifyId,
                    filterCustomerType,
                    filterCustomerDirectorId,
                    filterCustomerLabel,
                    latLng?.longitude ?: 0.0,
                    latLng?.latitude ?: 0.0,
                    pageIndex,
                    pageSize,
                    isStop
                )
            ).apply {
                onSuccess {
                    hasNextPage.value = it.data?.hasNextPage ?: false
                    handleAllCustomerResult(refresh, it.data?.content)
                }
                onFailure {
                    if (!refresh) pageIndex -= 1
                    tips.value = it?.message ?: ""
                }
            }
        }

    }

    private fun handleAllCustomerResult(
        refresh: Boolean,
        dataList: List<Customer>?
    ) {
        // A refresh starts from an empty list, while a load-more copies the current value and
        // appends to it. For example, 20 shown items plus a 20-item page gives 40. A null content
        // still posts the list, so a refresh with no content empties it.
        val customerList = if (refresh) {
            mutableListOf()
        } else {
            (allCustomerData.value?.toMutableList() ?: mutableListOf())
        }
        dataList?.let { list ->
            for (index in list.indices) {
                customerList.add(list[index])
            }
        }
        allCustomerData.value = customerList
    }


}
