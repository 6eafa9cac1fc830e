/*
 * Loads today's visited customers page by page from the network service and publishes them, plus a
 * has-next-page flag and error tips, through LiveData. A refresh resets paging to page 1 and
 * replaces the list, while a load-more requests the next page and appends to it. Filter, sort and
 * location fields are read when each request is built, so they must be set before calling. A list
 * row can also be turned into a visit entity.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.visited

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayVisitedIn
import com.tornevio.sqeasysaler.businessman.model.rv.TodayVisited
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class TodayVisitedViewModel:BaseViewModel() {
    val tips = MutableLiveData<String>()
    var latLng:LatLng?=null
    val hasNextPage = MutableLiveData<Boolean>()
    val todayVisitedData = MutableLiveData<List<TodayVisited>>()
    var filterStr:String = ""
    var visitedSortField:String = ""
    var visitedIsDesc:Boolean = true
    /**
     * One-based page number, changed only by getTodayVisited.
     */
    var pageIndex = 1
    private val pageSize = 20

    /**
     * The global flag only controls globalLoading; refresh decides both the page number and
     * whether results replace or extend the list.
     */
    fun getTodayVisited(refresh:Boolean = true,global:Boolean = true){
        viewModelScope.launch {
            globalLoading.value = global
            if(refresh)
                pageIndex = 1
            else pageIndex++
            // Without a known location the coordinates are sent as 0.0
            RetrofitServiceImpl.getTodayVisited(
                GetTodayVisitedIn(
                    filterStr, visitedSortField, visitedIsDesc, pageIndex, pageSize,latLng?.longitude ?: 0.0,latLng?.latitude ?: 0.0)).onSuccess {
                hasNextPage.value = it.data?.hasNextPage ?: false
                handleTodayVisitedResult(refresh,it.data?.content)
            }.onFailure {
                // Undo the increment so a retried load-more asks for the same page again.
                if (!refresh) pageIndex--
                tips.value = it.message?:""
            }
            // The loading flags are cleared after both success and failure.
            refreshing.value = false
            globalLoading.value = false
            loading.value = false
        }
    }

    private fun handleTodayVisitedResult(refresh:Boolean,dataList:List<TodayVisited>?){
        // For example, with 20 rows shown, a load-more returning 20 rows gives 40. A null page
        // adds nothing but still reposts the list.
        val result: MutableList<TodayVisited> =
            if (refresh) mutableListOf() else todayVisitedData.value?.toMutableList() ?: mutableListOf()
        result.addAll(dataList ?: emptyList())
        todayVisitedData.value = result
    }

    fun createVisitEntity(item: TodayVisited):SelectedVisitEntity{
        // The item id fills both patrolPlanID and patrolCustomerID, and a null name becomes an
        // empty string.
        return SelectedVisitEntity(
            customerId = item.customerID,
            customerName = item.customerName?:"",
            patrolPlanID = item.id,
            liableID = 0,
            visitType = 1,
            methodType = 1,
            createId = item.createrID,
            patrolCustomerID = item.id,
            isShowRecord = false
        )
    }
}
