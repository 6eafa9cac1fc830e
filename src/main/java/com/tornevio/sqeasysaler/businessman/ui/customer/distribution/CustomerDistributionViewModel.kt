/*
 * Loads customer positions around the device's location and drives an AMap view for them.
 * startLocation creates or reuses a location manager, suspends until one location result arrives,
 * writes the coordinates into the shared request object, fetches data, drops a pin and animates
 * the camera there. getData sends that request and publishes the results to markers and eTypeList,
 * or an error text to tips. globalLoading is set to isGlobal when getData starts and cleared when
 * its request finishes.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.`in`.GetCustomerDistributionIn
import com.tornevio.modulemodel.rv.CustomerDistribution
import com.tencent.bugly.crashreport.BuglyLog
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CustomerDistributionViewModel: BaseViewModel(){

    var locationManger:LocationManger?=null

    var mLatLng:LatLng?=null
    /**
     * 请求失败时的提示信息
     */
    val tips = MutableLiveData<String>()
    //默认地图缩放倍数
    val  defaultZoom = 14f
    var showEType = MutableLiveData<Boolean>()
    /**
     * Shared request object: getData sends whatever it holds at call time, so startLocation fills
     * in latitude and longitude before calling it.
     */
    var input:GetCustomerDistributionIn= GetCustomerDistributionIn()
    var markers = MutableLiveData<List<CustomerDistribution>>()
    var eTypeList = MutableLiveData<List<CustomerDistribution>>()

    fun getData(isGlobal:Boolean=false){
        globalLoading.value=isGlobal
        viewModelScope.launch {
            RetrofitServiceImpl.getCustomerDistribution(input).onSuccess { rv ->
                val markerList = if(showEType.value == true) {
                    ArrayList<CustomerDistribution>().apply {
                        rv.data?.let { rvData ->
                            rvData.customerList?.let { customerList ->
                                addAll(customerList)
                            }
                            rvData.eTypeList?.let { eTypeList ->
                                addAll(eTypeList)
                            }
                        }
                    }
                }else{
                    rv.data?.customerList ?: emptyList()
                }
                markers.value = markerList
                // The eType entries are published on their own whatever showEType is, and missing
                // data yields an empty list rather than null.
                eTypeList.value = rv.data?.eTypeList ?: emptyList()
            }.onFailure {
                // On failure, only tips changes, so markers and eTypeList keep their previous
                // values; a null message becomes an empty string.
                tips.value = it.message ?: ""
            }
            // Reached after either branch, so the loading flag is cleared on success and on
            // failure.
            globalLoading.value=false
        }
    }

    fun startLocation(mContext: Context, aMap: AMap, lifecycleOwner: LifecycleOwner) {
        // An existing manager is reused so repeated calls share one instance, until its lifecycle
        // owner is destroyed.
        locationManger = locationManger ?: LocationManger(mContext,lifecycleOwner).also {
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) locationManger = null
            })
        }
        viewModelScope.launch {
            globalLoading.value = true
            val aMapLocation = startMapLocation()
            // A null result, from a missing manager or a location error, skips the fetch, pin and
            // camera move; only the loading flag is reset.
            aMapLocation?.let {
                LatLng(it.latitude, it.longitude).also { 
                    latLng -> 
                    mLatLng = latLng
                    // The request carries coordinates as decimal strings, so the doubles are
                    // converted with toString.
                    input.latitude = latLng.latitude.toString()
                    input.longitude = latLng.longitude.toString()
                    getData()
                    setMarker(latLng,aMap)
                    focusToGDLocation(latLng,aMap, defaultZoom)
                }
            }
            globalLoading.value = false
        }
    }

    /**
     * Wraps the listener-based location manager as a suspend call, resuming with the location on
     * success and with null on error or when no manager exists.
     */
    private suspend fun startMapLocation():AMapLocation?=suspendCancellableCoroutine { continuation ->
        if (locationManger==null){
            continuation.resume(null)
        }else{
            BuglyLog.e("选择地点", "用户当前位置")
            locationManger!!.start()
            locationManger!!.setOnLocationListener(
                object : OnLocationListener{
                    override fun onSuccess(aMapLocation: AMapLocation) {
                        continuation.resume(aMapLocation)
                    }

                    override fun onError(aMapLocation: AMapLocation?) {
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    /**
     * 转移地图焦点到指定位置
     */
    private fun focusToGDLocation(latLng: LatLng,aMap:AMap,zoom:Float?=null) {
        // A null zoom keeps the current zoom level; startLocation passes defaultZoom, so it
        // centres at zoom 14.
        if (zoom==null){
            //缩放比例不变，仅焦点移动动画
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
        }else{
            //按指定缩放比例移动焦点
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,zoom))
        }
    }

    /**
     * 设置Marker
     */
    private fun setMarker(latLng: LatLng,aMap:AMap):Marker{
        return aMap.addMarker(
            MarkerOptions().apply {
                // Centring the anchor puts the icon's middle on the position, and zIndex 100 draws
                // it above overlays with a lower z-index.
                anchor(0.5f,0.5f)
                icon(BitmapDescriptorFactory.fromResource(R.mipmap.module_component_icon_address_slices))
                position(latLng)
                zIndex(100f)
            }
        )
    }

}
