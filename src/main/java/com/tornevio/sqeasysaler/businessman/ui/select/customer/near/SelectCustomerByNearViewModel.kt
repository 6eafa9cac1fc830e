/*
 * Finds the device's position through the map location manager, then pages through customers near
 * it from the network. It publishes the list, whether more pages exist and error tips through
 * LiveData. startMapLocation is the entry point: a refresh locates again and loads page 1, while a
 * load-more reuses the stored coordinates and asks for the next page. latLng and pageIndex carry
 * state between calls, and checkArgs sets the isStop filter sent with every request.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.near

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNearCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SelectCustomerByNearViewModel : BaseViewModel() {
    private var latLng: LatLng? = null
    private var pendingLocation: CancellableContinuation<AMapLocation?>? = null
    val tips = MutableLiveData<String>()
    val customerList = MutableLiveData<List<Customer>>()
    var searchStr = ""
    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()
    /**
     * Stays -1 until checkArgs copies a value from a non-null entity.
     */
    private var isStop = -1
    fun checkArgs(entity: SelectCustomerTypeEntity?) {
        entity?.run {
            isStop = this.isStop
        }
    }

    fun startMapLocation(locationManger: LocationManger, isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // Load-more skips locating and queries around the last stored position.
            if (!isRefreshing) {
                getNearCustomer(isRefreshing)
            } else {
                when (val l = startLocation(locationManger)) {
                    null -> {
                        // On a failed fix no request is made, so the current list is kept.
                        tips.value = "定位失败"
                    }

                    else -> {
                        latLng = LatLng(l.latitude, l.longitude)
                        getNearCustomer(isRefreshing)
                    }
                }
            }
            // Clears the flags on every path, including a failed fix, where getNearCustomer never
            // runs.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    // Resumes with the located position, or null when locating fails. The manager keeps one
    // listener, so a newer request cancels one still waiting.
    private suspend fun startLocation(locationManger: LocationManger) =
        suspendCancellableCoroutine<AMapLocation?> { cancellableContinuation ->
            pendingLocation?.cancel()
            // Stored so that a later call can cancel this wait.
            pendingLocation = cancellableContinuation
            locationManger.start()
            locationManger.setOnLocationListener(object : OnLocationListener {
                override fun onSuccess(aMapLocation: AMapLocation) {
                    cancellableContinuation.resume(aMapLocation)
                }

                override fun onError(aMapLocation: AMapLocation?) {
                    cancellableContinuation.resume(null)
                }
            })
        }

    private suspend fun getNearCustomer(isRefreshing: Boolean = true) {
        // For example, after page 2 a load-more asks for page 3; if that fails, pageIndex drops
        // back to 2, so a retry asks for page 3 again.
        if (isRefreshing)
            pageIndex = 1
        else
            pageIndex++
        val input = GetNearCustomerIn(
            latLng?.longitude ?: 0.0,
            latLng?.latitude ?: 0.0,
            searchStr,
            0,
            0,
            listOf(),
            pageIndex,
            isStop
        )
        // Until a fix has succeeded, the request sends 0.0 for both coordinates.
        val result = RetrofitServiceImpl.getCustomerByNear(input)
        if (result.isSuccess) {
            val data = result.getOrNull()
            // Treated as no further page when the body or its data is missing.
            hasNext.value = data?.data?.hasNextPage ?: false
            handleResult(data?.data, isRefreshing)
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
            if (!isRefreshing) pageIndex--
        }
        refreshing.value = false
        loading.value = false
        globalLoading.value = false
    }

    private fun handleResult(data: CustomerRv?, isRefreshing: Boolean) {
        // A refresh starts from an empty list. A load-more copies the current list, appends to it
        // and posts the copy as the new value.
        val list: MutableList<Customer> =
            (if (isRefreshing) mutableListOf() else customerList.value?.toMutableList()) ?: mutableListOf()
        list.addAll(data?.content ?: listOf())
        customerList.value = list
    }
}
