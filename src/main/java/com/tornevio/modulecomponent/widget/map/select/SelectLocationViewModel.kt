/*
 * Holds the state of a map screen for picking a location: the chosen coordinate, the city name,
 * and LiveData for the address, its POI label and error tips. A location can arrive three ways: a
 * one-shot device fix in startLocation, a picked search result in checkArg, or a map point in
 * doMapClick, which reverse-geocodes it. Each path puts a marker on the given AMap and moves the
 * camera to it. startLocation and doMapClick raise globalLoading and lower it when their result
 * arrives. Only the location manager is kept between calls; the map and geocoder are passed in
 * each time.
 */
package com.tornevio.modulecomponent.widget.map.select

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.model.SearchPoiResultEntity
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tencent.bugly.crashreport.BuglyLog
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SelectLocationViewModel : BaseViewModel() {

    var locationManger: LocationManger? = null

    /**
     * Last chosen coordinate; all three paths overwrite it, and doMapClick does so before the
     * geocoder answers.
     */
    var mLatLng: LatLng? = null
    /**
     * Zoom used when centring on the device fix; checkArg passes the same value, 14, as a literal.
     */
    val defaultZoom = 14F
    /**
     * Stays empty until a fix or a geocode result fills it.
     */
    var cityName = ""
    val tips = MutableLiveData<String>()//错误提示
    var address = MutableLiveData<String>()//地址
    var addressPOI = MutableLiveData<String>()//地址POI信息


    /************************************启动定位 */
    fun startLocation(mContext: Context, aMap: AMap, lifecycleOwner: LifecycleOwner) {
        // The manager is created once and reused on later calls until its lifecycle owner is
        // destroyed (a rebuilt screen gets a new one).
        if (locationManger == null) {
            locationManger = LocationManger(mContext, lifecycleOwner)
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) locationManger = null
            })
        }
        // The wait for a fix runs on viewModelScope, so clearing the ViewModel cancels it.
        viewModelScope.launch {
            //等待定位
            globalLoading.value = true
            // A null fix, from an error callback or a missing manager, skips the update and leaves
            // the earlier values in place, but loading is still turned off below.
            startMapLocation()?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                //设置
                mLatLng = latLng
                val iPoi = it.poiName ?: ""
                cityName = it.city ?: ""
                address.value = it.address ?: ""
                addressPOI.value = iPoi
                //打点
                setMarker(latLng, aMap)
                //偏移到地图中心
                focusToGDLocation(latLng, aMap, defaultZoom)

            }
            globalLoading.value = false
        }
    }

    /**
     * 开启定位
     */
    private suspend fun startMapLocation(): AMapLocation? {
        // Turns the manager's callbacks into a suspend call: it resumes with the fix on success,
        // and with null on error or when there is no manager.
        return suspendCancellableCoroutine { coroutine ->
            locationManger?.apply {
                BuglyLog.e("选择地点", "用户当前位置")
                start()
                //定位回调
                setOnLocationListener(object : OnLocationListener {
                    override fun onSuccess(aMapLocation: AMapLocation) {
                        coroutine.resume(aMapLocation)
                    }

                    override fun onError(aMapLocation: AMapLocation?) {
                        coroutine.resume(null)
                    }
                })
            } ?: run {
                coroutine.resume(null)
            }
        }
    }


    /*****************************搜索列表点击结果项  */


    fun checkArg(entity: SearchPoiResultEntity?, aMap: AMap) {
        // A null entity is ignored, and the map keeps its current markers.
        entity ?: return
        // Removes the earlier marker, and anything else on the map, so that only the new pick is
        // shown.
        aMap.clear()
        //设置标记
        setMarker(entity.latLng, aMap)
        //偏移到地图中心
        focusToGDLocation(entity.latLng, aMap, 14F)
        address.value = entity.address
        addressPOI.value = entity.poi
        mLatLng = entity.latLng
    }


    /*********************************拖动地图获取中心点逻辑 */
    fun doMapClick(latLng: LatLng?, aMap: AMap, geocoderSearch: GeocodeSearch, zoom: Float? = null) {
        latLng ?: return
        // Loading stays on until the geocode callback runs; both its null-result branch and its
        // success branch clear it.
        globalLoading.value = true
        //逆向地址解析 获取浏览位置的名称
        getAddress(geocoderSearch, latLng.latitude, latLng.longitude)
        aMap.clear()
        //设置标记
        setMarker(latLng, aMap)
        //偏移到地图中心
        focusToGDLocation(latLng, aMap, zoom)
    }


    /******************************逆向地理位置 */
    private fun getAddress(geocoderSearch: GeocodeSearch, lat: Double, lng: Double) {
        mLatLng = LatLng(lat, lng)
        geocoderSearch.run {
            // Asks for the address within a radius of 200 around the point, in the map's own
            // coordinate type; the extensions value of all goes with reading the pois list below.
            val query = RegeocodeQuery(LatLonPoint(lat, lng), 200F, GeocodeSearch.AMAP)
            query.extensions = "all"
            getFromLocationAsyn(query)
            this.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    result ?: run {
                        tips.value = "地址获取失败"
                        globalLoading.value = false
                        return
                    }
                    // If there is at least one POI, the label is the text of the first one;
                    // otherwise a fixed fallback label is used.
                    val poiName = if (result.regeocodeAddress.pois.size > 0) {
                        //有更详细的POI
                        result.regeocodeAddress.pois[0].toString()
                    } else {
                        //没有POI就用浏览位置的名称
                        "我的位置"
                    }
                    // The city is taken from the geocode result, so it replaces any city set by an
                    // earlier device fix.
                    cityName = result.regeocodeAddress.city
                    address.value = result.regeocodeAddress.formatAddress
                    addressPOI.value = poiName
                    globalLoading.value = false
                }

                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
                }

            })
        }
    }

    /**
     * 设置标记
     */
    private fun setMarker(latLng: LatLng, aMap: AMap): Marker {
        val bitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.module_component_icon_address_slices)
        val markerOption = MarkerOptions()
        // An anchor of 0.5, 0.5 centres the icon on the coordinate. zIndex 100 draws the marker
        // above items with a lower z-index.
        markerOption.anchor(0.5f, 0.5f)
        markerOption.icon(bitmap).position(latLng).zIndex(100f)
        return aMap.addMarker(markerOption)
    }

    /**
     * 选择框到地图中心点
     */
    private fun focusToGDLocation(latLng: LatLng, aMap: AMap, zoom: Float? = null) {
        // For example, doMapClick with a null zoom only pans and keeps the current zoom, while
        // startLocation passes 14, so the camera pans and zooms to 14.
        if (zoom == null)
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
        else aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

}
