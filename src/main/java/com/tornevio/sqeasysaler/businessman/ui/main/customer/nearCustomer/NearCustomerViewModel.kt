/*
 * Finds the device's location and then pages through nearby customers from the network, publishing
 * the list, the next-page flag and error tips through LiveData. startMapLocation is the entry
 * point: a refresh waits for a location fix, stores its coordinates and loads page 1, while a
 * non-refresh loads the next page using the stored coordinates. getNearCustomer keeps pageIndex in
 * step with each request, and handleResult either replaces the shown list or appends to it.
 * getFunctionPermission separately decides whether the add-customer button shows.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.nearCustomer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.Menu
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNearCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NearCustomerViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()

    val customerList = MutableLiveData<List<Customer>>()

    /**
     * Page last requested: reset to 1 on refresh, increased for load-more and stepped back if that
     * request fails.
     */
    private var pageIndex = 1

    /**
     * Coordinates from the last successful fix; while null, requests send 0.0 for both longitude
     * and latitude.
     */
    private var latLng: LatLng? = null

    var searchStr = ""

    val hasNext = MutableLiveData<Boolean>()

    var showAddCustomerBtn = MutableLiveData<Boolean>()

    var isStop = 0

    fun startMapLocation(locationManger: LocationManger, refresh: Boolean = true, showLoading: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = showLoading
            // Load-more skips locating and reuses the stored coordinates.
            if (!refresh) {
                getNearCustomer(refresh)
                globalLoading.value = false
                loading.value = false
                refreshing.value = false
                return@launch
            }
            // Suspends until the location listener reports success or an error, which yields null.
            val location = startLocation(locationManger)
            if (location != null) {
                latLng = LatLng(location.latitude, location.longitude)
                getNearCustomer(refresh)
            } else {
                tips.value = "定位失败"
            }
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private suspend fun startLocation(locationManger: LocationManger): AMapLocation? {
        return suspendCancellableCoroutine {
            locationManger.start()
            // The listener resumes the suspended call with the fix, or with null on error.
            locationManger.setOnLocationListener(object : OnLocationListener {
                override fun onSuccess(aMapLocation: AMapLocation) {
                    it.resume(aMapLocation)
                }

                override fun onError(aMapLocation: AMapLocation?) {
                    it.resume(null)
                }
            })

        }
    }

    private suspend fun getNearCustomer(isRefreshing: Boolean = true) {
        if (isRefreshing) {
            pageIndex = 1
        } else {
            // Example: on page 3, a load-more asks for page 4; if that fails the counter returns
            // to 3, so the next load-more asks for page 4 again.
            pageIndex += 1
        }
        val result = RetrofitServiceImpl.getCustomerByNear(
            GetNearCustomerIn(
                latLng?.longitude ?: 0.0,
                latLng?.latitude ?: 0.0,
                searchStr,
                0,
                0,
                emptyList(),
                pageIndex,
                isStop
            )
        )
        result.onSuccess {
            val data = it.data
            // A response without a data body counts as having a next page.
            hasNext.value = data?.hasNextPage ?: true
            handleResult(data, isRefreshing)
        }
        result.onFailure {
            if (!isRefreshing) pageIndex -= 1
            tips.value = it.message ?: ""
        }
    }

    private fun handleResult(data: CustomerRv?, isRefreshing: Boolean) {
        // A refresh starts from an empty list, while a load-more copies the current list and
        // appends to it, so 20 shown plus 20 fetched gives 40.
        val mutable = if (isRefreshing) {
            mutableListOf()
        } else {
            customerList.value?.toMutableList() ?: mutableListOf()
        }
        mutable.addAll(data?.content ?: emptyList())
        customerList.value = mutable
    }

    fun getFunctionPermission() {
        viewModelScope.launch {
            val menu = HomeMenuManager.queryFunctionPermissionById(Menu.CUSTOMER_FILE_ID)
            // The button shows only when the stored menu exists and its addState is true; a
            // missing menu hides it.
            showAddCustomerBtn.value = menu?.addState == true
        }
    }
}
