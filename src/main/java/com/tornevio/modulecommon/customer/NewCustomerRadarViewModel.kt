/*
 * Handles a tap on an AMap map for picking a customer location. It clears the map, drops one
 * centred marker, moves the camera, and starts a reverse-geocode lookup for the point. The result
 * arrives asynchronously through a GeocodeSearch listener, which fills the city name and the
 * address and POI LiveData, or posts a tip when no result comes back. globalLoading is set to true
 * before each lookup and set back to false in its callback.
 */
package com.tornevio.modulecommon.customer

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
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

class NewCustomerRadarViewModel : BaseViewModel() {
    /**
     * Last point sent for reverse geocoding; it is set before the async lookup starts, so it holds
     * the point even when the lookup returns nothing.
     */
    var mLatLng: LatLng? = null
    /**
     * User-facing message posted when the reverse-geocode callback gets a null result.
     */
    val tips = MutableLiveData<String>()

    // 当前城市
    var cityName = ""

    // 详细地址名称和地址信息
    var address = MutableLiveData<String>()
    /**
     * Name of the first POI near the point, or a fixed fallback label when the result lists none.
     */
    var addressPOI = MutableLiveData<String>()

    fun doMapClick(
        latLng: LatLng?,
        aMap: AMap,
        geocoderSearch: GeocodeSearch,
        zoom: Float? = null
    ) {
        // A null point does nothing at all, and the loading flag is left untouched.
        latLng?.let {
            globalLoading.value = true
            getAddress(geocoderSearch, it.latitude, it.longitude)
            // Removes everything previously drawn, so only the marker added next remains.
            aMap.clear()
            setMarker(it, aMap)
            // With a null zoom the camera pans and keeps its current zoom level.
            focusToGDLocation(it, aMap, zoom)
        }
    }

    /**
     * Stores the point, builds a query with a 200 radius, starts the async lookup and registers
     * the listener that copies the result into the LiveData fields.
     */
    private fun getAddress(geocoderSearch: GeocodeSearch, lat: Double, lng: Double) {
        mLatLng = LatLng(lat, lng)
        val query = RegeocodeQuery(LatLonPoint(lat, lng), 200f, GeocodeSearch.AMAP)
        // Asks for the extended result set; the callback reads its POI list.
        query.extensions = "all"
        geocoderSearch.getFromLocationAsyn(query)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                result?.let {
                    // Example: an empty pois list gives the fallback label; otherwise the first
                    // POI's toString() is shown.
                    val poiName =
                        if (it.regeocodeAddress.pois.size > 0) it.regeocodeAddress.pois[0].toString() else "我的位置"
                    cityName = it.regeocodeAddress.city
                    // 详细地址信息
                    address.value = it.regeocodeAddress.formatAddress
                    addressPOI.value = poiName
                } ?: let {
                    tips.value = "地址获取失败"
                }
                // Cleared in both branches so the loading indicator ends after every callback.
                globalLoading.value = false
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}
        })
    }

    fun setMarker(latLng: LatLng, aMap: AMap): Marker {
        val icon = BitmapDescriptorFactory.fromResource(R.mipmap.module_component_icon_address_slices)
        val options = MarkerOptions()
        // Anchoring at 0.5, 0.5 centres the icon on the point.
        options.anchor(0.5f, 0.5f)
        options.icon(icon)
            .position(latLng)
            .zIndex(100F)
        return aMap.addMarker(options)
    }

    private fun focusToGDLocation(latLng: LatLng, aMap: AMap, zoom: Float? = null) {
        zoom?.let {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, it))
        } ?: aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
    }
}
