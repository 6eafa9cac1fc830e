/*
 * Loads a paged list of customers waiting to be visited and exposes it, with paging state and
 * error text, through LiveData for a screen to observe. getWaitVisit builds a request from the
 * current location, filter text and page number, and handleWaitVisitResult then replaces or
 * extends waitVisitData. cancelVisitCustomer sends a cancel request and, on success, reloads from
 * page one. Each request reads latLng and filterStr when it runs, so they must be set before a
 * load.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.wait

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CancelVisitPlanOrCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitVisitByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.WaitVisitByCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.WaitVisitByCustomerRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class WaitVisitViewModel :BaseViewModel() {

    /**
     * When null, the request sends 0.0 for both latitude and longitude.
     */
    var latLng: LatLng? = null
    val tips = MutableLiveData<String>()
    var filterStr = ""
    /**
     * Page of the most recent request; it starts at 1, and a failed load-more steps it back.
     */
    var pageIndex = 1
    private val pageSize = 20
    val hasNextPage = MutableLiveData<Boolean>()
    val waitVisitData = MutableLiveData<List<WaitVisitByCustomer>>()
    val cancelState = MutableLiveData<Boolean>()



    /**
     * isRefresh true resets to page 1 and replaces the list; false asks for the next page and
     * appends to it. global sets the full-screen loading flag for this call.
     */
    fun getWaitVisit(isRefresh: Boolean =true,global: Boolean = true){
        viewModelScope.launch {
            globalLoading.value = global
            if(isRefresh){
                pageIndex = 1
            }else{
                pageIndex += 1
            }
            val getWaitVisitByCustomerIn = GetWaitVisitByCustomerIn(
                1,
                latLng?.latitude ?: 0.0,
                latLng?.longitude ?: 0.0,
                filterStr,
                listOf(),
                0,
                0,
                pageSize,
                pageIndex
            )
            RetrofitServiceImpl.getWaitVisitByCustomer(getWaitVisitByCustomerIn).onSuccess { result ->
                hasNextPage.value = result.data?.hasNextPage ?: false
                handleWaitVisitResult(result.data, isRefresh)
            }.onFailure {
                // Undoes the increment so a retry asks for the same page; for example, a failed
                // page 3 leaves pageIndex at 2.
                if (!isRefresh) pageIndex -= 1
                tips.value = it.message ?: ""
            }
            // All three loading flags are cleared after both success and failure.
            refreshing.value = false
            globalLoading.value = false
            loading.value = false
        }
    }

    fun cancelVisitCustomer(item: WaitVisitByCustomer){
        viewModelScope.launch {
            globalLoading.value = true
            val cancelVisitPlanOrCustomerIn =
                CancelVisitPlanOrCustomerIn(1, item.id, item.customerID)
            RetrofitServiceImpl.cancelVisitPlanOrCustomer(cancelVisitPlanOrCustomerIn).onSuccess {
                 cancelState.value = true
                // Reloads from page one so the list reflects the cancellation.
                getWaitVisit()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }


    private fun handleWaitVisitResult(result: WaitVisitByCustomerRv?, isRefresh: Boolean){
        // A refresh starts empty; otherwise the current list is copied so a new list instance is
        // posted, and a null current value counts as empty.
        val list = if(isRefresh)  mutableListOf() else waitVisitData.value?.toMutableList() ?: mutableListOf()
        // A null result or null content adds nothing, so a refresh with no data posts an empty
        // list.
        list.addAll(result?.content ?: listOf())
        waitVisitData.value = list
    }

    /**
     * Only the customer ID, the name (empty if null) and the item id are carried over; every other
     * field gets a fixed default.
     */
    fun createVisitEntity(item: WaitVisitByCustomer): SelectedVisitEntity{
        return SelectedVisitEntity(item.customerID,
            item.customerName ?: "",item.id, 0,0,0,0,0,false,0 )
    }
}
